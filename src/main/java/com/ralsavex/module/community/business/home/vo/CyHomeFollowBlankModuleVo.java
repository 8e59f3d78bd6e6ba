/*
 * Carries only a description text for a blank follow module, readable through its single getter.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CyHomeFollowBlankModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String desc;

    public String getDesc() {
        return desc;
    }
}
