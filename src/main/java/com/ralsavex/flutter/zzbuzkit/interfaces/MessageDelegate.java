/*
 * Reports unread-message state both as a yes/no flag and as a count.
 */
package com.ralsavex.flutter.zzbuzkit.interfaces;

/**
 * @Description 消息回调
 */
public interface MessageDelegate {
    boolean hasUnreadMessage();

    int getUnreadMessageCount();
}
