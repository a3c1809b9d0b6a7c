/*
 * Stand-in for the native side of ScoreInterface.onLogined, which the game's C++ library implements
 * and which cannot run here: a Robolectric shadow, registered for every run in
 * src/test/resources/robolectric.properties, that logs the values it receives in their order.
 */
package com.utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ScoreInterface.class)
public class ShadowScoreInterface {
	@Implementation
	protected static void onLogined(String userId, String userName, String score,
			String userGrade, String vipGrade, String gameHallId, String gameRank,
			String userIcon, String local, String localId, String userSex) {
		android.util.Log.i("onLogined", String.join(", ", userId, userName, score, userGrade, vipGrade,
				gameHallId, gameRank, userIcon, local, localId, userSex));
	}
}
