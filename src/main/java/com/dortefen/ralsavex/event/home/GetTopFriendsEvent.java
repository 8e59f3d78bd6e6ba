/*
 * Holds one TopFriendListVo, null until setTopFriendListVo runs, and adds no other state to
 * BaseEvent.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.TopFriendListVo;

/**
 * 获取推荐好友列表
 */
public class GetTopFriendsEvent extends BaseEvent {

    private TopFriendListVo topFriendListVo;

    public TopFriendListVo getTopFriendListVo() {
        return topFriendListVo;
    }

    public void setTopFriendListVo(TopFriendListVo topFriendListVo) {
        this.topFriendListVo = topFriendListVo;
    }
}
