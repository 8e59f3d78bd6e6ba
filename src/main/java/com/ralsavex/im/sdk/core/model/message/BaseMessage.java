/*
 * Outgoing message model. Callers fill fields through setters, then toMessageVo copies them into a
 * MessageVo with message type 1. Each subclass overrides toMessageVo, calls this version first,
 * then adds its own fields and overwrites the type code, so the base fields travel with every kind
 * of message.
 */
package com.ralsavex.im.sdk.core.model.message;

import im.message.MessageIdGenerator;
import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 基础消息
 */
public class BaseMessage {

    /**
     * 聊天类型
     */
    private int chatType;

    private long timestamp;

    /**
     * 发送消息目标uid
     */
    private long toUid;

    /**
     * 发送端名称
     */
    private String fromName;

    private String text;

    private String supportText;

    private String infoId;

    private String lanrotixId;

    /**
     * 读状态
     */
    private int readStatus;

    /**
     * 是否收到的消息
     */
    private boolean isReceived;

    /**
     * 发送状态
     */
    private int sendStatus;

    private String latitude;

    private String longitude;

    private String metric;

    private String orderId;

    /**
     * isReceived starts false, marking a message built here as outgoing unless setReceived changes
     * it.
     */
    public BaseMessage() {
        this.isReceived = false;
    }

    /**
     * Builds a new MessageVo on every call, with a fresh client id from MessageIdGenerator and the
     * current clock time. The timestamp and chatType fields are not copied. Two calls give two
     * records with different ids.
     */
    public MessageVo toMessageVo() {
        MessageVo vo = new MessageVo();
        vo.setClientId( MessageIdGenerator.generateId() );
        vo.setTime( System.currentTimeMillis() );
        vo.setUnknowType( false );
        vo.setFromName( fromName );
        vo.setTargetUid( toUid );
        vo.setTextContent( text );
        vo.setSupportText( supportText );
        vo.setInfoId( infoId );
        vo.setLanrotixId( lanrotixId );
        vo.setOrderId( orderId );
        vo.setReadStatus( readStatus );
        vo.setIsReceived( isReceived );
        vo.setSendStatus( sendStatus );
        vo.setLatitude( latitude );
        vo.setLongitude( longitude );
        vo.setMetric( metric );
        // Type 1 is the base code, which subclasses replace after this returns; for example,
        // ImageMessage sets 2 and GoodsMessage sets 6.
        vo.setType( 1 );
        return vo;
    }

    public int getChatType() {
        return this.chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSupportText(String supportText) {
        this.supportText = supportText;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
