/*
 * Data for a deprecated insurance-service section: icon, title, description, a selected flag, a
 * list of service items and a nested popup description. There are no setters, so values cannot be
 * changed through this class's methods. isSelectedInsurance turns the string flag into a boolean.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 保险服务Vo
 */
@Deprecated
public class ChrisInsuranceServicesVo {

    private String insuranceIcon;
    private String insuranceTitle;
    private String insuranceDesc;
    private String selectedInsurance; //是否选中

    public boolean isSelectedInsurance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33423, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Reads through the getter and compares with the literal, so only exactly "1" means
        // selected. A null flag reads as not selected.
        return "1".equals(getSelectedInsurance());
    }

    public String getSelectedInsurance() {
        return selectedInsurance;
    }

    /**
     * Declared in the middle of the class; field order has no effect on behaviour.
     */
    private List<ChrisOrderServiceItemVo> services;

    private ChrisInsuranceAlertVo insuranceAlertDTO;

    public ChrisInsuranceAlertVo getInsuranceAlertDTO() {
        return insuranceAlertDTO;
    }

    public String getInsuranceDesc() {
        return insuranceDesc;
    }

    public String getInsuranceIcon() {
        return insuranceIcon;
    }

    public List<ChrisOrderServiceItemVo> getServices() {
        return services;
    }

    public String getInsuranceTitle() {
        return insuranceTitle;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
