/*
 * Receives live-room messaging events: connection changes, forced offline, expired signature,
 * incoming comment and custom messages, and group exit or destruction.
 */
package com.ralsavex.module.live.liveroom.core.tim;

public interface ZZTimEventListener {
    void onConnected();
    void onDisconnected(int code, String desc);
    void onWifiNeedAuth(String name);
    void onForceOffline();
    void onUserSigExpired();
    void onCommentMessage(String type, String msg);
    void onCustomMessage(String type, String msg);
    void onQuitGroupEvent();
    void onGroupDestroyedEvent();
}
