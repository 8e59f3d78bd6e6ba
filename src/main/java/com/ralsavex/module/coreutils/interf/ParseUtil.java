package com.ralsavex.module.coreutils.interf;

import androidx.annotation.ColorInt;

import app.file.impl.RichTextParser;

/**
 * 功能描述：主要用于数据转换，尽量做到异常转默认值，不外抛异常。
 */
public interface ParseUtil {

    /**
     * 将对象以 int 来返回数据
     *
     * @param obj 待转换类型
     * @return 解析出来的数据
     */
    int parseInt(Object obj);


    /**
     * 将字符串类型转换为int型数据
     *
     * @param intString 待转换类型
     * @return 解析出来的数据
     */
    int parseInt(String intString);

    /**
     *  将字符串类型转换为int型数据
     * @param intString 待转换类型
     * @param defValue  转型异常之后的默认值
     * @return 解析出来的数据
     */
    int parseInt(String intString, int defValue);
    /**
     *  将字符串类型转换为long型数据
     * @param longString 待转换类型
     * @param defValue  转型异常之后的默认值
     * @return 解析出来的数据
     */
    long parseLong(String longString, long defValue);

    /**
     * As the interface description requires, conversion failures return a default instead of
     * throwing. The one-argument overloads let the implementation choose that default.
     */
    int parseInteger(Integer value);

    int parseInteger(Integer value, int defValue);

    long parseLong(Long value);

    long parseLong(Long value, long defValue);

    double parseDouble(String value);

    double parseDouble(String value, double defValue);

    /**
     * valueIfNPE is the value the caller wants back when b is null.
     */
    boolean parseBoolean(Boolean b, boolean valueIfNPE);

    /**
     * 转换字符串为@ColorInt
     *
     * @param colorString 颜色字符串，例如 "#ff507f" 或 "#ffff507f"
     * @param defLimit    转型异常之后的默认值
     */
    @ColorInt
    int parseColor(String colorString, @ColorInt int defLimit);

    RichTextParser rich();
}
