/*
 * Declares conversions of boxed values, Objects and strings into primitives; the OrDefault methods
 * and some parse overloads take a fallback value.
 */
package com.ralsavex.util.interf;

public interface NumberParser {
    int intOrDefault(Integer i, int defaultValue);
    long longOrDefault(Long l, long defaultValue);
    boolean boolOrDefault(Boolean b, boolean defaultValue);
    int toInt(Object value);

    int parseInt(String numberStr);
    long parseLong(String text, long defaultValue);
    double parseDouble(String numberStr);

    double parseDoubleOr(String numberStr, double defaultValue);

    int parseInt(String text, int defaultValue);

    int unboxInt(Integer value);
    long unboxLong(Long value);
}
