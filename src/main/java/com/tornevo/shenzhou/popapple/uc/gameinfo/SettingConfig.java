/*
 * Keeps the last draw date and a user UUID in the private "SettingConfig" preferences, and formats
 * today's date as text such as 2000-01-01. setSettings must run first, because every getter and
 * setter uses the static preferences it sets.
 */
package com.tornevo.shenzhou.popapple.uc.gameinfo;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SettingConfig {

	private static SharedPreferences mSettings;

	public static void setSettings(Context context) {
		mSettings = context.getSharedPreferences("SettingConfig", Context.MODE_PRIVATE);
	}

	// 今天的日期
	public static String getDateStr() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	// 上次抽奖的日期
	public static String getIsDate() {
		return mSettings.getString("isDate", "");
	}

	public static void setIsDate(String isDate) {
		mSettings.edit().putString("isDate", isDate).commit();
	}

	public static String getUUID() {
		return mSettings.getString("UUID", "noValue");
	}

	public static void setUUID(String uuid) {
		mSettings.edit().putString("UUID", uuid).commit();
	}
}
