package com.ralsavex.baselib.init;

/**
 * Receives whether a module plugin's init succeeded.
 */
public interface IInitResultCaller {

    void onResult(boolean success);
}
