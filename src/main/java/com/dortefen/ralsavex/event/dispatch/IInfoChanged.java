package com.dortefen.ralsavex.event.dispatch;

import common.TextTagVo;

/**
 * 信息变更
 */
public interface IInfoChanged {

    /**
     * 处理消息
     *
     * @param data 消息
     */
    void onEventMainThread(TextTagVo data);
}
