package com.ralsavex.module.coreutils.interf;

import androidx.annotation.Nullable;

/**
 * set* methods store one value each. put* and remove return this, so calls can be chained.
 */
public interface SharePreferenceUtil {
    void setFloat(String key, float value);
    void setBoolean(String key, boolean b);
    void setString(String key, String str);
    void setInt(String key, int value);
    void setLong(String key, Long l);
    /**
     * Each getter takes a default value for the key.
     */
    boolean getBoolean(String key, boolean defaultValue);
    String getString(String key, String defaultValue);
    int getInt(String key, int defaultValue);
    long getLong(String key, long defaultValue);
    float getFloat(String key, float defaultValue);
    /**
     * 清除SharePreference文件内容 ||| 已经废弃
     */
    @Deprecated
    void clearSpFile(String spName);

    void commit();
    /**
     * sp文件的大小
     */
    double getSize();

    /**
     * This differs from the deprecated clearSpFile, which is given a file name.
     */
    void deleteAll();

    /**
     * 移除key
     * @return preference本身
     */
    SharePreferenceUtil remove(String key);

    /**
     * 插入float, 一次只添加一个key
     * @param key 键
     * @param value 值
     * @return preference本身
     */
    SharePreferenceUtil putFloat(String key, float value);

    /**
     * 插入boolean, 一次只添加一个key
     * @param key 键
     * @param b 值
     * @return preference本身
     */
    SharePreferenceUtil putBoolean(String key, boolean b);

    /**
     * 插入字符串
     * @param key 键
     * @param str 值
     * @return preference本身
     */
    SharePreferenceUtil putString(String key, @Nullable String str);

    /**
     * 插入int类型
     */
    SharePreferenceUtil putInt(String key, int value);

    /**
     * 插入long类型
     */
    SharePreferenceUtil putLong(String key, long value);

    /**
     * 是否包含此 key
     */
    boolean containKey(String key);
}
