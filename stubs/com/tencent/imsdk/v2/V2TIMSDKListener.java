// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
// Every callback does nothing unless overridden; no IM service calls it in this stand-in.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
