/*
 * Receives traced method calls: filters by path hash or path, then gets the arguments.
 */
package com.dortefen.ralsavex.framework.wormhole;

public interface ParamCollector {

    boolean checkMpathHashCode(int hashCode);

    boolean checkMpath(String methodPath);

    void onTraceMethod(String methodPath, Object[] params);
}
