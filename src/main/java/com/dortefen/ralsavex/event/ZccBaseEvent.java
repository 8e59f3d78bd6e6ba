/*
 * Base event that stores one of three request-type codes, so subclasses can report how a request
 * ended.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class ZccBaseEvent extends BaseEvent {

    public static final int REQUEST_SUCCESS_TYPE = 0X01;//网络请求成功

    public static final int REQUEST_FAILED_TYPE = 0X02;//网络请求失败

    public static final int REQUEST_ERROR_TYPE = 0X03; //请求成功，业务出错

    /**
     * Starts at 0, which matches none of the defined codes.
     */
    private int mRequestType;

    public int getmRequestType() {
        return mRequestType;
    }

    public void setmRequestType(int mRequestType) {
        this.mRequestType = mRequestType;
    }
}
