/*
 * Declares conversions of strings, boxed numbers and arbitrary objects to primitives and color
 * ints; overloads without a default leave the result for null or unparseable input to the
 * implementation.
 */
package com.ralsavex.util.interf;

import androidx.annotation.ColorInt;

@Deprecated
public interface ParseUtil {

    /**
     * Takes a boxed Boolean, so null is a possible input that the default covers.
     */
    boolean parseBoolean(Boolean obj, boolean defaultValue);

    @ColorInt
    int parseColor(String colorString);

    @ColorInt
    int parseColor(String colorString, @ColorInt int defaultColor);

    double parseDouble(String doubleString);

    double parseDouble(String doubleString, double defaultValue);

    /**
     * 将对象转换为int
     *
     * @param object 要转换的对象
     * @return 返回转换后的数值
     */
    int parseInt(Object object);

    int parseInt(String intString);

    int parseInt(String intString, int defaultValue);

    int parseInteger(Integer integer);

    int parseInteger(Integer integer, int defaultValue);

    long parseLong(Long aLong);

    long parseLong(Long aLong, long defaultValue);

    /**
     * The only String overload for long, and it always requires a default.
     */
    long parseLong(String longString, long defaultValue);
}
