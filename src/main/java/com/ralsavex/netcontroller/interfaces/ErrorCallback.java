/*
 * Receives the error for a failed request; ResultRequest may pass null.
 */
package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.netcontroller.error.ReqError;

public interface ErrorCallback {
    void onError(ReqError error);
}
