/*
 * Stand-in for the game engine's helper (cocos2d-x's Java side), which no registry serves.
 * It holds only the string store that Device calls, kept in the app's SharedPreferences.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Cocos2dxHelper {
	private static SharedPreferences sPreferences;

	public static void init(Activity activity) {
		sPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
	}

	public static String getStringForKey(String key, String defaultValue) {
		return sPreferences.getString(key, defaultValue);
	}

	public static void setStringForKey(String key, String value) {
		sPreferences.edit().putString(key, value).commit();
	}
}
