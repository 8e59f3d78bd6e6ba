/*
 * Holds a tip text and the link it points to, both public and also readable through getters.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 我的商品提示信息
 */
public class GetMyInfosTipVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 提示信息
     */
    public String content;
    /**
     * 跳转链接
     */
    public String url;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
