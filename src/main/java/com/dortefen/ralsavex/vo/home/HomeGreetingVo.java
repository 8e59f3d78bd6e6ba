/*
 * Holds a greeting's icon URL and text as read-only values, since no setter or constructor here
 * assigns them.
 */
package com.dortefen.ralsavex.vo.home;

import com.meituan.robust.ChangeQuickRedirect;

public class HomeGreetingVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String iconUrl;
    private String common;

    public String getCommon() {
        return common;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
