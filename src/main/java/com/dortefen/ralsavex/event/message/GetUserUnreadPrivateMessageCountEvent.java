package com.dortefen.ralsavex.event.message;

/**
 * 获取用户未读消息数
 */
public class GetUserUnreadPrivateMessageCountEvent extends MpwBaseEvent<Integer> {

}
