/*
 * Holds one tips string, read-only here; nothing in the class assigns it, so it stays null unless
 * filled from outside.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyDeletePostVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String tips;
    public String getTips() {
        return tips;
    }
}
