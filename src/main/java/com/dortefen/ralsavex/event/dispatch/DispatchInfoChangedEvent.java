/*
 * Names an info item by infoId and the kind of change by status, one of the constants 1 to 7.
 */
package com.dortefen.ralsavex.event.dispatch;

public class DispatchInfoChangedEvent extends DispatchBaseEvent {

    /**
     * Codes 1 to 3 cover republishing and two deletion reasons.
     */
    public static final int INFO_REPUBLISH = 1;
    public static final int INFO_DELETE_BEEN_SOLD = 2;
    public static final int INFO_DELETE_NOT_WANT_BUY = 3;

    /**
     * 交易身份校验失败直接删除
     */
    public static final int INFO_IDENTITY_FULL_DELETE = 4;

    /**
     * 发布成功
     */
    public static final int INFO_PUBLISH = 5;

    /**
     * 用户待售列表下拉刷新
     */
    public static final int INFO_WAIT_SOLD_LIST_DELETE = 6;

    /**
     * 发布待售物品
     */
    public static final int PUBLISH__WAIT_SOLD_GOOD = 7;

    /**
     * Starts at 0, outside the constants, so 0 means the sender never set a status.
     */
    private int status = 0;
    private String infoId;

    public String getInfoId() {
        return infoId;
    }

    public int getStatus() {
        return status;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
