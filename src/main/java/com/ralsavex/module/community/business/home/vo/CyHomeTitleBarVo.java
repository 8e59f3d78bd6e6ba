/*
 * Groups title bar entries with the id chosen by default. Only getters are shown, so neither field
 * is changed here.
 */
package com.ralsavex.module.community.business.home.vo;

import java.util.List;

public class CyHomeTitleBarVo {
    private String defaultSelectedId;
    private List<CyHomeTitleBarItemVo> titleBarList;

    public String getDefaultSelectedId() {
        return defaultSelectedId;
    }

    public List<CyHomeTitleBarItemVo> getTitleBarList() {
        return titleBarList;
    }
}
