/*
 * Wraps one SharedPreferences file, named by ConstantInPreference.NOT_DELETE_FILE_NAME, behind a
 * singleton with typed getters and setters. The file is opened in a static initializer from
 * AppUtils.context, so that context must be set before this class is first touched. Each write
 * uses apply(), which updates memory at once and writes to disk in the background. deleteAll
 * clears this file, and deleteSpFile clears any other named preferences file.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortefen.ralsavex.constant.ConstantInPreference;

/**
 * 不会被删除的SharedPreference工具
 * 
 */
public final class SharedPreferenceNotDelUtils {
	private static SharedPreferenceNotDelUtils instance = new SharedPreferenceNotDelUtils();
	private static SharedPreferences sharedPreferences = AppUtils.context
			.getSharedPreferences(ConstantInPreference.NOT_DELETE_FILE_NAME,
					Context.MODE_PRIVATE);

	private SharedPreferenceNotDelUtils() {
	}

	/**
	 * 删除所有存的SharePerference
	 */
	public static void deleteAll() {
		SharedPreferenceNotDelUtils.sharedPreferences.edit().clear().apply();
	}

	public static SharedPreferenceNotDelUtils getInstance() {
		return instance;
	}

	public boolean containKey(String key) {
		return sharedPreferences.contains(key);
	}

	/**
	 * 删除其他SharedPreference文件
	 * 
	 * @param spName
	 */
	public void deleteSpFile(String spName) {
		AppUtils.context.getSharedPreferences(spName, Context.MODE_PRIVATE)
				.edit().clear().apply();
	}

	/**
	 * Reading a key that was stored under another type throws ClassCastException, per the
	 * SharedPreferences contract.
	 */
	public boolean getBoolean(String key, boolean defValue) {
		return sharedPreferences.getBoolean(key, defValue);
	}

	public int getInt(String key, int defValue) {
		return sharedPreferences.getInt(key, defValue);
	}

	public long getLong(String key, long defValue) {
		return sharedPreferences.getLong(key, defValue);
	}

	/**
	 * 当前存在SharedPreference的存储大小 单位为(字节byte) 注：因为使用sharePerference存储的都为字符串故*2
	 * 
	 * @return BYTE字节大小
	 */
	public double getSize() {
		// Estimates bytes as the map's toString length at two bytes per character, so {a=1} is 5
		// characters and gives 10.0.
		return sharedPreferences.getAll().toString().length() * 2d;
	}

	public String getString(String key, String defValue) {
		return sharedPreferences.getString(key, defValue);
	}

	public void remove(String key) {
		sharedPreferences.edit().remove(key).apply();
	}

	public void setBoolean(String key, boolean value) {
		sharedPreferences.edit().putBoolean(key, value).apply();
	}

	public void setInt(String key, int value) {
		sharedPreferences.edit().putInt(key, value).apply();
	}

	/**
	 * The boxed Long is unboxed for putLong, so null throws NullPointerException.
	 */
	public void setLong(String key, Long value) {
		sharedPreferences.edit().putLong(key, value).apply();
	}

	public void setString(String key, String value) {
		sharedPreferences.edit().putString(key, value).apply();
	}
}
