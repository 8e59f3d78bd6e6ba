/*
 * Wraps a list of CyProductInfoVo entries; the getter returns the stored list, or null if none was
 * set.
 */
package com.ralsavex.module.community.business.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyProductInfoListModuleVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CyProductInfoVo> productInfoList;

    public List<CyProductInfoVo> getProductInfoList() {
        return productInfoList;
    }
}
