package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;

import com.utils.Device;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void launch() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
		assertTrue((ui & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
		assertSame(activity, ReflectionHelpers.getStaticField(Device.class, "mActivity"));
		assertEquals("onCreate", ShadowLog.getLogsForTag("").get(0).msg);
	}

	@Test
	public void logTagsCallersFileAndMarksMethodAndLine() {
		Robolectric.buildActivity(GameActivity.class).setup();
		int line = new Throwable().getStackTrace()[0].getLineNumber();
		com.utils.Log.v("v");
		com.utils.Log.d("d");
		com.utils.Log.i("i");
		com.utils.Log.w("w");
		com.utils.Log.e("e");
		List<LogItem> logs = ShadowLog.getLogsForTag("GameActivityTest.java");
		int[] types = { Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR };
		String[] msgs = { "v", "d", "i", "w", "e" };
		assertEquals(5, logs.size());
		for (int i = 0; i < 5; i++) {
			assertEquals(types[i], logs.get(i).type);
			assertEquals("[logTagsCallersFileAndMarksMethodAndLine:" + (line + 1 + i) + "]" + msgs[i], logs.get(i).msg);
		}
	}
}
