package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 删除好友最新卖货
 */
public class DelFriendSellingEvent extends BaseEvent {
}
