/*
 * Cocos2d-x entry activity that, when it is the root of its task, sets up Device and passes its
 * Intent to ScoreInterface.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.utils.Device;
import com.utils.ScoreInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.setEnableVirtualButton(false);
		super.onCreate(savedInstanceState);
		if(isTaskRoot()) {

			Device.init(this);
			
			// Must come before OnGameCreate, which checks the Context stored here.
			ScoreInterface.OnParseUserInfo(this, getIntent());
			ScoreInterface.OnGameCreate();

			Log.e("", "onCreate");
		}
	}

}
