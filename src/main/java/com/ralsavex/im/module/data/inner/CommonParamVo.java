/*
 * Holds the sequence number, user id, client version and type, and an optional retry strategy, all
 * shared by a send and its retries. Version and type are copied from the socket configuration
 * singleton when each instance is created, and setters may override them later.
 */
package com.ralsavex.im.module.data.inner;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.connect.SendRetryStrategy;

import im.socket.SocketConfig;

/**
 * 发送或者重试会使用的公共参数
 */
public class CommonParamVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int mSeq;
    private long uid;
    /**
     * Read once per instance at construction, so later changes to the configuration do not reach
     * existing objects.
     */
    private String appVersion = SocketConfig.getInstance().appVersion;
    private int clientType = SocketConfig.getInstance().clientType;

    private SendRetryStrategy sendRetryStrategy;

    public CommonParamVo(int seq, long uid, SendRetryStrategy sendRetryStrategy) {
        this.mSeq = seq;
        this.uid = uid;
        this.sendRetryStrategy = sendRetryStrategy;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getClientType() {
        return clientType;
    }

    /**
     * Null when no custom retry strategy was given.
     */
    @Nullable
    public SendRetryStrategy getRetryStrategy() {
        return sendRetryStrategy;
    }

    public long getUid() {
        return uid;
    }

    public int getmSeq() {
        return mSeq;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
