/*
 * Stand-in for the game engine's activity (cocos2d-x's Java side), which no registry serves.
 * It holds only what GameActivity calls: it hides the navigation bar when virtual buttons are
 * disabled and readies Cocos2dxHelper. It starts no engine and draws nothing.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
	private boolean mEnableVirtualButton = true;

	public void setEnableVirtualButton(boolean value) {
		mEnableVirtualButton = value;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
		if (!mEnableVirtualButton) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
	}
}
