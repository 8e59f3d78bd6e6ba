/*
 * Callback that receives a NotifyEntity once a notification is ready.
 */
package com.dortefen.bangbang.im.sdk.core.common;

public interface NotifyCallback{
    void onNotify(NotifyEntity notifyEntity);
}
