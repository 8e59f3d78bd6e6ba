/*
 * Integer codes for message read state: received messages use 0 and 1, while sent-message states
 * sit above a base of 1000000 so the two ranges stay apart.
 */
package com.dortefen.bangbang.im.sdk.core.common;

public class MessageReadStatus {
    /**
     * 接收消息已读
     */
    public static final int RECEIVE_MSG_READ = 0;
    
    /**
     * 接收消息 未读
     */
    public static final int RECEIVE_MSG_UNREAD = 1;
    
    
    private static final int SEND_MSG_BASE = 1000000;
    /**
     * 发送消息已投递
     */
    public static final int SEND_MSG_DELIVERY = SEND_MSG_BASE + 1;
    
    /**
     * 发送消息 对方已读
     */
    public static final int SEND_MSG_BEEN_READ = SEND_MSG_BASE + 2; 
}
