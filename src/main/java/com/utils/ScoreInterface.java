/*
 * Takes user profile fields from the launching Intent and hands them to native code when the game
 * starts. OnParseUserInfo must run first: it stores the Context and the extras in static fields.
 * OnGameCreate checks that Context, then copies the user id to sCrtJxmUserId and calls the native
 * onLogined. OnNewEnter later replaces only the current user id.
 */
package com.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class ScoreInterface {

	private static final String TAG = "ScoreInterface";

	/**
	 * 用户名称
	 */
	private static String user_name;
	/**
	 * 用户ID
	 */
	private static String user_id;
	/**
	 * 用户等级
	 */
	private static String user_grade;
	/**
	 * 分值
	 */
	private static String score;
	/**
	 * 游戏ID
	 */
	private static String game_id;
	/**
	 * VIP等级
	 */
	private static String vip_grade;
	/**
	 * 用户头像
	 */
	private static String user_icon;
	/**
	 * 用户地域
	 */
	private static String local;
	/**
	 * 具体的地域ID
	 */
	private static String local_id;
	/**
	 * 用户的性别
	 */
	private static String user_sex;
	/**
	 * 游戏大厅ID
	 */
	private static String game_hall_id;
	/**
	 * 在游戏中的排名
	 */
	private static String game_rank;
	/**
	 * 当前用户ID
	 */
	public static String sCrtJxmUserId = null;

	/**
	 * 全局保存的上下文
	 */
	public static Context mContext;

	/**
	 * 从Intent中获取用户数据
	 * 
	 * @param context
	 * @param intent
	 */
	public static void OnParseUserInfo(Context context, Intent intent) {
		// With a null argument nothing is stored and mContext keeps its earlier value, so
		// OnGameCreate may only log.
		if (null == intent || null == context) {
			return;
		}
		mContext = context;
		user_id = intent.getStringExtra("user_id");

		user_name = intent.getStringExtra("user_name");

		user_grade = intent.getStringExtra("user_grade");

		score = intent.getStringExtra("score");

		game_id = intent.getStringExtra("game_id");

		vip_grade = intent.getStringExtra("vip_grade");

		user_icon = intent.getStringExtra("user_icon");

		local = intent.getStringExtra("loacl");

		local_id = intent.getStringExtra("local_id");

		user_sex = intent.getStringExtra("user_sex");

		game_hall_id = intent.getStringExtra("game_hall_id");

		game_rank = intent.getStringExtra("game_rank");
	}

	public static void OnGameCreate() {
		if (null == mContext) {
			com.utils.Log.d("UserInfo is not init.");
		} else {
			// The id is copied even when null or empty, clearing any id set earlier; only the
			// native call is skipped then.
			sCrtJxmUserId = user_id;
			if (!TextUtils.isEmpty(user_id)) {
				onLogined(user_id, user_name, score, user_grade,
					vip_grade, game_hall_id, game_rank,
					user_icon, local, local_id, user_sex);
			}
		}
	}

	public static void OnNewEnter(String userId) {
		sCrtJxmUserId = userId;
	}

	/**
	 * Implemented in native code; the arguments are passed in this order, not the order the fields
	 * are read from the Intent.
	 */
	private native static void onLogined(String userId, String userName, String score,
			String userGrade, String vipGrade, String gameHallId, String gameRank,
			String userIcon, String local, String localId, String userSex);
}
