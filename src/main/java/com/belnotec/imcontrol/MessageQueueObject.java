/*
 * One request in the send queue: its seq, header cmd, serialized request body, the sends it has
 * left and the callback for its reply. ImControlManager creates it, SendThread writes its cmd,
 * body and seq to the socket, and TimeoutCheckThread compares sendTime with the current time and
 * lowers repeatCount on each resend.
 */
package com.belnotec.imcontrol;

import java.io.Serializable;

public class MessageQueueObject implements Serializable {

    public MessageQueueObject() {
    }

    /**
     * 构造函数
     * @param seq seq 包seq
     * @param cmd 发包cmd
     * @param repeatCount 重试次数
     * @param msgData pb包数据
     * @param callBack 回调
     */
    public MessageQueueObject(int seq, int cmd, int repeatCount, byte[] msgData, ResponseCallback callBack) {
        this.seq = seq;
        this.cmd = cmd;
        this.repeatCount = repeatCount;
        body = msgData;
        this.callBack = callBack;
    }

    private int seq = 0; // 包seq
    /**
     * TimeoutCheckThread resends only while this is above 1, so 3 gives up to three sends in all
     * before status 11 is reported.
     */
    private int repeatCount; // 重试次数
    /**
     * Null for heartbeat and logout, which SendThread sends with a body length of 0.
     */
    private byte[] body; // 包数据
    private int cmd = 0; // cmd
    private long inQueueTime = 0; // 加入队列时间
    private ResponseCallback callBack = null; // 回调

    public byte[] getBody() {
        return body;
    }
    public void setBody(byte[] body) {
        this.body = body;
    }
    public ResponseCallback getCallBack() {
        return callBack;
    }
    public void setCallBack(ResponseCallback callBack) {
        this.callBack = callBack;
    }
    public int getRepeatCount() {
        return repeatCount;
    }
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
    public int getSeq() {
        return seq;
    }
    public void setSeq(int seq) {
        this.seq = seq;
    }
    public int getCmd() {
        return cmd;
    }
    public void setCmd(int cmd) {
        this.cmd = cmd;
    }
    public long getInQueueTime() {
        return inQueueTime;
    }
    public void setInQueueTime(long inQueueTime) {
        this.inQueueTime = inQueueTime;
    }
    public long getSendTime() {
        return sendTime;
    }
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
    /**
     * Zero until set; TimeoutCheckThread measures its 10000 ms reply timeout from this value.
     */
    private long sendTime = 0;

}
