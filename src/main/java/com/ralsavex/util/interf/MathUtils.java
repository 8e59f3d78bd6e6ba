package com.ralsavex.util.interf;

/**
 * Served by ServiceRegistry.getMathUtils() through a proxy over MathUtilsImpl.
 */
public interface MathUtils {
    int roundToInt(float value);
    int max(int a, int b);
    float intToFloat(int a);
}
