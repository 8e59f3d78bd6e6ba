/*
 * Carries the inputs for one call between a caller and a callee: the user id and source of each
 * side, a pass-through string, a heartbeat interval and a room id. It only holds what its setters
 * are given, and nothing is checked or defaulted beyond Java's null.
 */
package com.ralsavex.module.zzrtc.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 主叫端发起通话 入参
 */

public class CallParamVo {
    /**
     * Static hook field of the Robust hot-patch library; it is null until something outside this
     * class sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 主叫 uid
     */
    private String fromUid;

    /**
     * 主叫来源
     */
    private String formSource;

    /**
     * 被叫 uid
     */
    private String toUid;

    /**
     * 被叫来源
     */
    private String toSource;

    /**
     * 透传参数
     */
    private String para;

    /**
     * 心跳上报的间隔
     */
    private Integer heartbeatInterval;

    /**
     * 房间号
     */
    private String roomId;

    public String getFormSource() {
        return this.formSource;
    }

    public String getFromUid() {
        return this.fromUid;
    }

    /**
     * Boxed Integer, so null means no interval was set, and unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getHeartbeatInterval() {
        return this.heartbeatInterval;
    }

    public String getPara() {
        return this.para;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getToSource() {
        return this.toSource;
    }

    public String getToUid() {
        return this.toUid;
    }

    public void setFormSource(String formSource) {
        this.formSource = formSource;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setHeartbeatInterval(Integer heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    public void setPara(String para) {
        this.para = para;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToSource(String toSource) {
        this.toSource = toSource;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
