package com.meltazo.ip116.screenLock;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltazo.ip116.Meltazo;

/**
 * App lock settings ("PassNum", "PassONOFF"), kept in the application's preferences.
 */
public class CGF {
	private static SharedPreferences getPreferences() {
		return Meltazo.getInstance().getSharedPreferences("CGF", Context.MODE_PRIVATE);
	}

	/** Returns "" when nothing is saved under key. */
	public static String getSaveData(String key) {
		return getPreferences().getString(key, "");
	}

	public static void setSaveData(String key, String value) {
		getPreferences().edit().putString(key, value).commit();
	}
}
