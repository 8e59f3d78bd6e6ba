/*
 * Typed read and write helpers over one private SharedPreferences file, "lego_shared_name". Every
 * method opens the file by that name, so a value written by a save method is read back by the
 * matching getter with the same key. Writes use commit, which stores the change before returning
 * and so blocks the calling thread. Getters fall back to false, 0 or 0L when a key is missing, and
 * getStringWithValue falls back to the caller's default.
 */
package com.dortefen.lego.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 保存处理
 * 
 */
public class SharePersistentUtils{
    private static final String TAG = SharePersistentUtils.class.getSimpleName();
    
    /**
     * 提交保存一个字符串数据
     * @param key
     * @param value
     */
    public static void saveString(Context context, String key, String value) {
        // The key and the full value go to the debug log whenever debug output is enabled.
        Logger.d(TAG, "saveString %s = %s ", key, value);
        SharedPreferences sp = context.getSharedPreferences("lego_shared_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key,value);
        // commit returns a success flag that is dropped here, so callers cannot tell when a write
        // failed.
        editor.commit();
    }

    /**
     * 提交保存一个布尔值数据
     * @param key
     * @param value
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        Logger.d(TAG, "saveBoolean %s = %b ", key, value);
        SharedPreferences sp = context.getSharedPreferences("lego_shared_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key,value);
        editor.commit();
    }

    /**
     * 获取指定的key的boolean值。
     * @param context
	 * @param key
	 * @return
	 */
	public static boolean getBoolean(Context context, String key){
		SharedPreferences sp = context.getSharedPreferences("lego_shared_name", Context.MODE_PRIVATE);
		// A missing key reads as false, so it cannot be told apart from a stored false.
		boolean value = sp.getBoolean(key, false);
		return value;
	}
	
	/**
     * 提交保存一个整型数据
     * @param key
     * @param value
     */
    public static void saveInt(Context context, String key, int value) {
        Logger.d(TAG, "saveInt %s = %d ", key, value);
        SharedPreferences sp = context.getSharedPreferences("lego_shared_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

	/**
	 * 获取指定的key的int值。
	 * @param context
	 * @param key
	 * @return
	 */
	public static int getInt(Context context, String key){
		SharedPreferences sp = context.getSharedPreferences("lego_shared_name", Context.MODE_PRIVATE);
		// A missing key reads as 0, the same as a stored 0.
		int value = sp.getInt(key, 0);
		return value;
	}
	
	/**
	 * 获取指定的key字符串，如果不存在，则返回默认值。
	 * @param context
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public static String getStringWithValue(Context context, String key, String defaultValue){
		SharedPreferences sp = context.getSharedPreferences("lego_shared_name", Context.MODE_PRIVATE);
		// DeviceUtils reads its saved identifier through this method with "" as the default.
		String value = sp.getString(key, defaultValue);
		return value;
	}

	/**
     * 保存一个long整型到持久化存储
     * @param context
     * @param key
     * @param value
     */
    public static void saveLong(Context context, String key, long value) {
    	Logger.d(TAG, "saveLong  %s = %d ", key, value);
        SharedPreferences sp = context.getSharedPreferences("lego_shared_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

	/**
	 * 获取指定的key的long值。
	 * @param context
	 * @param key
	 * @return
	 */
	public static long getLong(Context context, String key){
		SharedPreferences sp = context.getSharedPreferences("lego_shared_name", Context.MODE_PRIVATE);
		// A missing key reads as 0L.
		long value = sp.getLong(key, 0);
		return value;
	}
}
