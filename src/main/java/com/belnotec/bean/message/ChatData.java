/*
 * Holds one chat message in public fields: a message id, a timestamp, text content and a uid, all
 * set by the single constructor.
 */
package com.belnotec.bean.message;

/**
 * 一条消息数据的实体
 */
public class ChatData {
    public long msgId;
    public long timestamp;
    public String content;
    public long uid;
    public ChatData(long msgId, long timestamp, String content, long uid) {
        super();
        this.msgId = msgId;
        this.timestamp = timestamp;
        this.content = content;
        this.uid = uid;
    }
}
