/*
 * Gives singleton access to the app's main preferences file, ConstantInPreference.FILE_NAME, with
 * typed getters and setters that each open their own editor and apply() it. The file handle is
 * taken from AppUtils.context when the class loads, so the context must exist first. deleteAll
 * empties this file, and deleteSpFile empties another file by name.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortefen.ralsavex.constant.ConstantInPreference;

/**
 * SharePerference工具
 * 
 */
public final class SharedPreferenceUtils {
	private static SharedPreferenceUtils instance = new SharedPreferenceUtils();
	private static SharedPreferences sharedPreferences = AppUtils.context
			.getSharedPreferences(ConstantInPreference.FILE_NAME,
					Context.MODE_PRIVATE);

	private SharedPreferenceUtils() {
	}

	/**
	 * 删除所有存的SharePerference
	 */
	public static 
	void deleteAll() {
		SharedPreferenceUtils.sharedPreferences.edit().clear().apply();
	}

	public static SharedPreferenceUtils getInstance() {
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
		// Only the named file's entries are cleared. This class's own file is affected only when
		// spName equals FILE_NAME.
		AppUtils.context.getSharedPreferences(spName, Context.MODE_PRIVATE)
				.edit().clear().apply();
	}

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
		// Byte estimate at two bytes per character of the whole map's string form, with keys,
		// braces and separators included.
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
	 * value is unboxed, so a null Long throws before anything is stored.
	 */
	public void setLong(String key, Long value) {
		sharedPreferences.edit().putLong(key, value).apply();
	}

	public void setString(String key, String value) {
		sharedPreferences.edit().putString(key, value).apply();
	}
}
