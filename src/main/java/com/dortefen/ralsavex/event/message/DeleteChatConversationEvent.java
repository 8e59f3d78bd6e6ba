/*
 * Carries the conversation id and user id for deleting a single-chat conversation, set and read
 * through plain getters and setters, on a base event typed with Boolean.
 */
package com.dortefen.ralsavex.event.message;

/**
 * 删除单聊会话event
 */

public class DeleteChatConversationEvent extends MpwBaseEvent<Boolean> {
    /**
     * 会话id
     */
    private long conId;

    /**
     * 用户id
     */
    private long userId;

    public long getConId() {
        return conId;
    }

    public void setConId(long conId) {
        this.conId = conId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
