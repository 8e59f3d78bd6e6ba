/*
 * Holds the discovery page modules as CyHomeRecommendItemVo entries. The getter returns the stored
 * list, which can be null.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyHomeSquareVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<CyHomeRecommendItemVo> discoveryModuleVOList;

    public List<CyHomeRecommendItemVo> getDiscoveryModuleVOList() {
        return discoveryModuleVOList;
    }
}
