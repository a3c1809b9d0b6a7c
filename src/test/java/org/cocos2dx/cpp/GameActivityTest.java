/*
 * Launches GameActivity under Robolectric and checks what its start-up does. It should hide the
 * navigation bar, hand itself to Device, and pass the user extras from the launching intent to
 * ScoreInterface.onLogined, whose native half logs its arguments here. Other tests check that
 * com.utils.Log tags each entry with the caller's file name and marks the method and line. They
 * also check how the user id reaches Device and how it changes later.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.utils.Device;
import com.utils.ScoreInterface;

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
	/**
	 * Keys are listed in onLogined's parameter order, so the joined log line in login can be
	 * compared with a single string. Keys are used exactly as spelled.
	 */
	private static final String[] USER_EXTRAS = { "user_id", "user_name", "score", "user_grade", "vip_grade",
			"game_hall_id", "game_rank", "user_icon", "loacl", "local_id", "user_sex" };

	private static void launchFromHall(String userId) {
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("user_id", userId);
		// The loop starts at 1 because user_id comes from the parameter. Every other extra gets
		// "<key>-value", so the log shows which key landed in which slot.
		for (int i = 1; i < USER_EXTRAS.length; i++) {
			intent.putExtra(USER_EXTRAS[i], USER_EXTRAS[i] + "-value");
		}
		Robolectric.buildActivity(GameActivity.class, intent).setup();
	}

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
		// This records the line of this statement. The five log calls follow on consecutive lines,
		// so the i-th call sits at line + 1 + i.
		int line = new Throwable().getStackTrace()[0].getLineNumber();
		com.utils.Log.v("v");
		com.utils.Log.d("d");
		com.utils.Log.i("i");
		com.utils.Log.w("w");
		com.utils.Log.e("e");
		// Entries are tagged with the calling source file's name, not with the logging class.
		List<LogItem> logs = ShadowLog.getLogsForTag("GameActivityTest.java");
		int[] types = { Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR };
		String[] msgs = { "v", "d", "i", "w", "e" };
		assertEquals(5, logs.size());
		for (int i = 0; i < 5; i++) {
			assertEquals(types[i], logs.get(i).type);
			// For example, the "w" call, three lines after line, must read
			// "[logTagsCallersFileAndMarksMethodAndLine:" + (line + 4) + "]w". It must also carry
			// Log.WARN as its level.
			assertEquals("[logTagsCallersFileAndMarksMethodAndLine:" + (line + 1 + i) + "]" + msgs[i], logs.get(i).msg);
		}
	}

	@Test
	public void login() {
		launchFromHall("10086");
		assertEquals("10086, user_name-value, score-value, user_grade-value, vip_grade-value, game_hall_id-value,"
				+ " game_rank-value, user_icon-value, loacl-value, local_id-value, user_sex-value",
				ShadowLog.getLogsForTag("onLogined").get(0).msg);
		// Besides being sent to onLogined, the user id from the intent is kept where
		// Device.GetJaveUserId reads it.
		assertEquals("10086", Device.GetJaveUserId());
	}

	@Test
	public void emptyUserIdLogsNobodyIn() {
		launchFromHall("");
		// An empty user_id stops the launch before onLogined is called, so the shadow logs
		// nothing.
		assertTrue(ShadowLog.getLogsForTag("onLogined").isEmpty());
	}

	@Test
	public void switchingUser() {
		launchFromHall("10086");
		// OnNewEnter replaces the user id that Device reports, without relaunching the activity.
		ScoreInterface.OnNewEnter("10010");
		assertEquals("10010", Device.GetJaveUserId());
	}
}
