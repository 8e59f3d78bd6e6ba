/*
 * Holds a URL and an integer type in public fields, so the getters return exactly what direct
 * field access would.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 帮助中心
 */
public class HelpCenterUrlVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String url;
    public int type;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
