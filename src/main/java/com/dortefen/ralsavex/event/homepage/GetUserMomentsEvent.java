package com.dortefen.ralsavex.event.homepage;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetUserMomentsEvent extends BaseEvent {
    private String userId;
    private String pageSize;
    private int mRequestType;
    private String momentId;
    private String momentAddTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public int getmRequestType() {
        return mRequestType;
    }

    public void setmRequestType(int mRequestType) {
        this.mRequestType = mRequestType;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getMomentAddTime() {
        return momentAddTime;
    }
}
