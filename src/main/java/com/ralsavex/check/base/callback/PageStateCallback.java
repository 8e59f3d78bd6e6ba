/*
 * Callback for the start, success and failure of a load.
 */
package com.ralsavex.check.base.callback;

public interface PageStateCallback {
    void onLoadStart();

    void onLoadSuccess();

    void onLoadFailed();
}
