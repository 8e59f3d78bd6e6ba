package com.ralsavex.module.im.business.chat.event;

/**
 * 事件
 */
public interface CommentEvent {
    /**
     * 事件被触发
     *
     * @param data 传递的数据
     */
    void event(Object data);
}
