package com.dortefen.ralsavex.event.dispatch;

import common.PlaceholderVo;

/**
 * 消息中心未读消息总数
 */
public interface ITotalUnreadChanged {

    /**
     * 处理消息
     *
     * @param data 未读消息
     */
    void onEventMainThread(PlaceholderVo data);
}
