package com.ralsavex.im.sdk.core.callback.listener;

/**
 * Told when the total unread count of the IM messages changes.
 */
public interface ImUnreadCountListener {

    void onChanged();
}
