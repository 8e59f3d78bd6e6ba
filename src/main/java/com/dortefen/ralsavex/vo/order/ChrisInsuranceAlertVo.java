/*
 * Content for a deprecated service-insurance popup: title, subtitle, icon and icon title, a
 * service id, and the service object itself. Only alertService has a setter, so the other fields
 * cannot be changed through this class's methods.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 服务保险弹窗Vo
 */
@Deprecated
public class ChrisInsuranceAlertVo {

    private String alertTitle;
    private String alertSubtitle;
    private String alertIconTitle;
    private String alertIcon;
    private String alertServiceId;
    private ChrisOrderSingleServiceVo alertService;

    public String getAlertIcon() {
        return alertIcon;
    }

    public String getAlertIconTitle() {
        return alertIconTitle;
    }

    public ChrisOrderSingleServiceVo getAlertService() {
        return alertService;
    }

    public String getAlertServiceId() {
        return alertServiceId;
    }

    public String getAlertSubtitle() {
        return alertSubtitle;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertService(ChrisOrderSingleServiceVo alertService) {
        this.alertService = alertService;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
