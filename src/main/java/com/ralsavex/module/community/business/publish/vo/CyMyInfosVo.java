/*
 * List item for the user's own items: content, id, current and original price strings, pics and
 * title sit in public fields read through getters. There are no setters, so values arrive through
 * direct field writes.
 */
package com.ralsavex.module.community.business.publish.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 我的宝贝列表Vo
 */
public class CyMyInfosVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String content;
    public String infoId;
    public String nowPrice_f;
    public String oriPrice_f;
    public String pics;
    public String title;

    public String getContent() {
        return content;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getNowPrice_f() {
        return nowPrice_f;
    }

    public String getOriPrice_f() {
        return oriPrice_f;
    }

    public String getPics() {
        return pics;
    }

    public String getTitle() {
        return title;
    }
}
