/*
 * Declares page status codes plus callbacks for a status change and for a click made in a given
 * status.
 */
package com.dortefen.ralsavex.fragment;

/**
 * 页面状态监听接口
 *
 */
public interface IPageStatusListener {
    public static final int STATUS_OK = 0; // 正常状态
    public static final int STATUS_EMPTY_DATA = 1; // 无数据状态
    public static final int STATUS_ERROR = 2; // 错误状态

    void onStatusChanged(int lastStatus, int currentStatus);

    void onClick(int status);
}
