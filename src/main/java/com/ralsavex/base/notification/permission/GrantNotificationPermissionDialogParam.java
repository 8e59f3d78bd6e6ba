package com.ralsavex.base.notification.permission;

import android.support.annotation.Keep;

import java.util.List;

/**
 * 通知权限弹窗请求参数类。
 */
@Keep
public class GrantNotificationPermissionDialogParam {
    /**
     * 弹窗标题。
     */
    public String title;
    /**
     * 弹窗内容条目。
     */
    public List<String> contents;
}
