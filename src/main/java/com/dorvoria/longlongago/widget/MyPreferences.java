/*
 * Static helpers over one SharedPreferences file, whose name is read on each call. Guide state
 * lives under one key as a "|"-joined string of class names. Other values are plain string keys
 * written together in a single commit.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首次进入标记和简单参数的保存. 调用前先设置文件名 SHAREDPREFERENCES_NAME 和引导标记的键 KEY_GUIDE_ACTIVITY.
 */
public class MyPreferences {
	public static String SHAREDPREFERENCES_NAME = "my_pref";
	public static String KEY_GUIDE_ACTIVITY = "guide_activity";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	/** className 是否已经引导过 */
	public static boolean activityIsGuided(Context context, String className) {
		// The regex must escape "|"; a stored "|A|B" splits into "", "A" and "B", so "B" counts as
		// guided.
		String[] classNames = getPreferences(context).getString(KEY_GUIDE_ACTIVITY, "").split("\\|");
		return Arrays.asList(classNames).contains(className);
	}

	/** 标记 className 已经引导过 */
	public static void setIsGuided(Context context, String className) {
		SharedPreferences preferences = getPreferences(context);
		String classNames = preferences.getString(KEY_GUIDE_ACTIVITY, "");
		// Appends on every call without checking, so marking a name twice stores it twice; "|A"
		// becomes "|A|B" after marking B.
		preferences.edit().putString(KEY_GUIDE_ACTIVITY, classNames + "|" + className).commit();
	}

	/** 保存 keys[i] = values[i] */
	public static void setParams(Context context, String[] keys, String[] values) {
		SharedPreferences.Editor editor = getPreferences(context).edit();
		// keys and values are parallel arrays indexed by keys.length, and all puts land in one
		// commit.
		for (int i = 0; i < keys.length; i++) {
			editor.putString(keys[i], values[i]);
		}
		editor.commit();
	}

	/** 按顺序返回保存过的值, 没有保存过的键不返回 */
	public static List<String> getParams(Context context, List<String> keys) {
		SharedPreferences preferences = getPreferences(context);
		List<String> values = new ArrayList<String>();
		for (String key : keys) {
			// Missing keys are skipped rather than returned as null, so the result can be shorter
			// than keys and its indices need not match.
			if (preferences.contains(key)) {
				values.add(preferences.getString(key, null));
			}
		}
		return values;
	}

	public static List<String> getParams(Context context, String[] keys) {
		return getParams(context, Arrays.asList(keys));
	}
}
