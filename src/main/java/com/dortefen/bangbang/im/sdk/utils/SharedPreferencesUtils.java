/*
 * Stores and reads simple settings in one private SharedPreferences file used by every method.
 * putPreferences picks the typed setter from the value's runtime class. Each getter has a shorter
 * form that supplies a fixed default, and clear empties the whole file. All data methods are
 * static and take a Context; getInstance only hands out a lazily created object of this class.
 */
package com.dortefen.bangbang.im.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

	/**
	 * Key name offered to callers for storing a device id.
	 */
	public static final String DEVICE_ID = "device_id";

	// 系统配置文件
	private static final String SETTINGS_SHARED_FILE = "im_shared_file";

	/**
	 * Set once by getInstance.
	 */
	private static SharedPreferencesUtils instance = null;

	public static SharedPreferencesUtils getInstance() {
		// The second null check runs under the class lock, so threads that both saw null build
		// only one instance.
		if (null == instance) {
			synchronized (SharedPreferencesUtils.class) {
				if (null == instance)
					instance = new SharedPreferencesUtils();
			}
		}
		return instance;
	}

	/**
	 * 保存数据
	 * 
	 * @param context
	 * @param key
	 * @param object
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("WorldWriteableFiles")
	public static void putPreferences(Context context, String key, Object object) {
		// Every method opens the same file in MODE_PRIVATE, so values written here are what the
		// getters below read.
		SharedPreferences sp = context.getSharedPreferences(SETTINGS_SHARED_FILE, Context.MODE_PRIVATE);

		// Only Boolean, Integer, Long, Float and String are stored; any other type, and null, is
		// ignored without error. Each branch commits at once, writing synchronously, and the
		// commit result is discarded.
		if (object instanceof Boolean) {
			sp.edit().putBoolean(key, (Boolean) object).commit();
		} else if (object instanceof Integer) {
			sp.edit().putInt(key, (Integer) object).commit();
		} else if (object instanceof Long) {
			sp.edit().putLong(key, (Long) object).commit();
		} else if (object instanceof Float) {
			sp.edit().putFloat(key, (Float) object).commit();
		} else if (object instanceof String) {
			sp.edit().putString(key, (String) object).commit();
		}
	}

	/**
	 * A missing key reads as false.
	 */
	public static boolean getBoolean(Context context, String key) {
		return getBoolean(context, key, false);
	}
	
	/**
	 * 获取Boolean型数据
	 * 
	 * @param context
	 * @param key
	 * @param defValue
	 * @return
	 */
	@SuppressLint("WorldReadableFiles")
	public static boolean getBoolean(Context context, String key, boolean defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS_SHARED_FILE, Context.MODE_PRIVATE);
		// If the key holds a value of another type, SharedPreferences throws ClassCastException
		// instead of returning the default.
		return sp.getBoolean(key, defValue);
	}
	
	/**
	 * A missing key reads as 0; the long and float short forms below use the same zero default.
	 */
	public static int getInt(Context context, String key) {
		return getInt(context, key, 0);
	}
	
	/**
	 * 获取Int型数据
	 * 
	 * @param context
	 * @param key
	 * @param defValue
	 * @return
	 */
	@SuppressLint("WorldReadableFiles")
	public static int getInt(Context context, String key, int defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS_SHARED_FILE, Context.MODE_PRIVATE);
		return sp.getInt(key, defValue);
	}
	
	public static long getLong(Context context, String key) {
		return getLong(context, key, 0);
	}
	
	/**
	 * 获取Long型数据
	 * 
	 * @param context
	 * @param key
	 * @param defValue
	 * @return
	 */
	@SuppressLint("WorldReadableFiles")
	public static long getLong(Context context, String key, long defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS_SHARED_FILE, Context.MODE_PRIVATE);
		return sp.getLong(key, defValue);
	}
	
	public static float getFloat(Context context, String key) {
		return getFloat(context, key, 0);
	}
	
	/**
	 * 获取Float型数据
	 * 
	 * @param context
	 * @param key
	 * @param defValue
	 * @return
	 */
	@SuppressLint("WorldReadableFiles")
	public static float getFloat(Context context, String key, float defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS_SHARED_FILE, Context.MODE_PRIVATE);
		return sp.getFloat(key, defValue);
	}
	
	/**
	 * A missing key reads as null.
	 */
	public static String getString(Context context, String key) {
		return getString(context, key, null);
	}
	
	/**
	 * 获取String型数据
	 * 
	 * @param context
	 * @param key
	 * @param defValue
	 * @return
	 */
	@SuppressLint("WorldReadableFiles")
	public static String getString(Context context, String key, String defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTINGS_SHARED_FILE, Context.MODE_PRIVATE);
		return sp.getString(key, defValue);
	}
	
	/**
	 * 清除所有内容
	 * 
	 * @param context
	 */
	@SuppressLint("WorldWriteableFiles")
	public static boolean clear(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SETTINGS_SHARED_FILE, Context.MODE_PRIVATE);
		// Removes every key in this file, including one stored under DEVICE_ID, and returns
		// whether the commit succeeded.
		return preferences.edit().clear().commit();
	}
	
}
