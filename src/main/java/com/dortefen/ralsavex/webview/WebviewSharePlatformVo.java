/*
 * Adds a platform string to the share fields it inherits. The six constants are platform code
 * strings, but setPlatform accepts any string without checking it against them.
 */
package com.dortefen.ralsavex.webview;

import com.meituan.robust.ChangeQuickRedirect;

public class WebviewSharePlatformVo extends WebviewShareVo {

    public static final String PLATFORM_WEIXIN = "weixin";
    public static final String PLATFORM_WEIXIN_ZONE = "weixin_zone";
    public static final String PLATFORM_QQ = "qq";
    public static final String PLATFORM_Q_ZONE = "q_zone";
    public static final String PLATFORM_COPY_LINK = "copy_link";
    public static final String PLATFORM_SINA_WEIBO = "sina_weibo";

    private String platform;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
