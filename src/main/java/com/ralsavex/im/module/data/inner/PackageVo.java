/*
 * Carries one outgoing packet: its sequence number, command strings, user id, binary header, body
 * bytes, protobuf message and an optional retry strategy. Two counters track attempts:
 * plusSendTime counts each send and plusSendSuccessTimes counts each success. canReSend and
 * hasSendSuccess read these counters to decide whether to retry or treat the packet as delivered.
 * The needCheckValid flag only records whether the socket channel should be checked; nothing here
 * acts on it.
 */
package com.ralsavex.im.module.data.inner;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.connect.SendRetryStrategy;

import im.socket.SocketConfig;

import java.util.Objects;

/**
 *
 * This class is used for add package vo(seq,cmd, uid, header, data)
 *
 * 此类用于封装VO，其中包括了SEQ,AppCmd,AppSubCmd，UID,Header,Data
 */

public class PackageVo {

    public static final int NO_SEQ = -2;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 当前发送次数
     */
    private int currentSendTime = 0;
    /**
     * 消息序号
     */
    private int seq = -1;
    /**
     * 指令头
     */
    private PackagerHeader header;
    /**
     * 数据
     */
    private byte[] data;
    /**
     * cmd
     */
    private String cmd;
    /**
     * subCmd
     */
    private String subCmd;
    /**
     * 用户id
     */
    private long uid;
    /**
     * 成功发送次数，主要是标记发送是否成功的
     */
    private int sendSuccessTimes = 0;

    /**
     * 是否需要检查socket连接
     */
    private boolean needCheckValid;

    /**
     * 自定重试策略
     */
    @Nullable
    private SendRetryStrategy sendRetryStrategy;

    /**
     * protocolbuffer协议的消息结构体内容
     */
    private Message msg;

    /**
     * constructor @link {@link PackageVo}
     * @param seq 信令序列号
     */
    public PackageVo(int seq) {
        // Replaces the field's default of -1, so every instance holds the caller's value, which
        // may be NO_SEQ.
        this.seq = seq;
    }

    /**
     * check this instance if need check valid socket channel
     * @return true if need check
     */
    public boolean needCheckValid(){
        return this.needCheckValid;
    }

    /**
     * set need check valid
     */
    public void setNeedCheckValid(boolean needCheckValid) {
        this.needCheckValid = needCheckValid;
    }

    /**
     * 是否可以进行重发
     * @return boolean
     */
    public boolean canReSend() {
        // If the patch proxy reports the call as supported, its result is returned and the checks
        // below are skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46764, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Throws NullPointerException if the socket configuration singleton is missing; the
        // instance is not otherwise used.
        Objects.requireNonNull(SocketConfig.getInstance());
        // 最多发送3次
        if(currentSendTime >= 3){
            return false;
        }
        // Below the attempt limit, only a packet whose header command is 2 may be resent, and a
        // null header always yields false. For example, currentSendTime 2 with header.cmd 2 gives
        // true, while 3 gives false.
        return header != null && header.cmd == 2;
    }

    public String getCmd() {
        return cmd;
    }

    public int getCurrentSendTime() {
        return currentSendTime;
    }

    public byte[] getData() {
        return data;
    }

    public PackagerHeader getHeader() {
        return header;
    }

    public Message getMsg() {
        return msg;
    }

    @Nullable
    public SendRetryStrategy getRetryStrategy() {
        return sendRetryStrategy;
    }

    public int getSendSuccessTimes() {
        return sendSuccessTimes;
    }

    public int getSeq() {
        return seq;
    }

    public String getSubCmd() {
        return subCmd;
    }

    public long getUid() {
        return uid;
    }

    public boolean hasSendSuccess() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 46765, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Objects.requireNonNull(SocketConfig.getInstance());
        // 判断是否全部发送成功
        return sendSuccessTimes == 2 && sendSuccessTimes == currentSendTime;
    }

    public void plusSendSuccessTimes() {
        ++this.sendSuccessTimes;
    }

    public void plusSendTime() {
        ++this.currentSendTime;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setHeader(PackagerHeader header) {
        this.header = header;
    }

    public void setRetryStrategy(@Nullable SendRetryStrategy strategy) {
        this.sendRetryStrategy = strategy;
    }

    public void setMsg(Message msg) {
        this.msg = msg;
    }

    public void setSubCmd(String subCmd) {
        this.subCmd = subCmd;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
