/*
 * Callback with a single no-argument method, onStartReq, for signalling the start of a request.
 */
package com.dortefen.ralsavex.framework.network.request;

public interface IReqStartCallback {

    void onStartReq();
}
