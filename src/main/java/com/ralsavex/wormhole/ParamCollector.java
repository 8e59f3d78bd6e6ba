/*
 * Receives traced method calls with their arguments and answers boolean checks on mPath values.
 */
package com.ralsavex.wormhole;

public interface ParamCollector {
    void onTraceMethod(String methodName, Object[] args);

    boolean checkMpath(String mPath);

    boolean checkMpathHashCode(int mPath);
}
