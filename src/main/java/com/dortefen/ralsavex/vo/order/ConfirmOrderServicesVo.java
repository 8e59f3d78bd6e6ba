/*
 * Pairs two independent lists, item entries and tip configurations, each with a plain getter and
 * setter and null until set. The setters store the given list references without copying.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ConfirmOrderServicesVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<InfoServicesVo> infoItemList;

    private List<ServiceTipConfigVo> tipsConfig;

    public List<InfoServicesVo> getInfoItemList() {
        return infoItemList;
    }

    public List<ServiceTipConfigVo> getTipsConfig() {
        return tipsConfig;
    }

    public void setInfoItemList(List<InfoServicesVo> infoItemList) {
        this.infoItemList = infoItemList;
    }

    public void setTipsConfig(List<ServiceTipConfigVo> tipsConfig) {
        this.tipsConfig = tipsConfig;
    }
}
