/*
 * Wraps a list of CyHomeUserInfo entries, exposed through one getter that returns the list as
 * stored.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyHomeSeniorVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<CyHomeUserInfo> seniorInfo;

    public List<CyHomeUserInfo> getSeniorInfo() {
        return seniorInfo;
    }
}
