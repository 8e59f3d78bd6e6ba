/*
 * Holds the optional services offered with an order, plus the toast text and the dialog settings
 * meant for the case where the user selects none of them.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class OrderServicesVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     *  全部都未选择时 toast 提示
     */
    private String allUnSelectTip;

    /**
     * 全都不申请时弹窗配置
     */
    private OrderConfirmPayDialogVo allUnSelectAlertInfo;
    /**
     * 送绕转可选服务
     */
    private OrderSingleServiceVo[] availableServices;

    public OrderConfirmPayDialogVo getAllUnSelectAlertInfo() {
        return allUnSelectAlertInfo;
    }

    public String getAllUnSelectTip() {
        return allUnSelectTip;
    }

    /**
     * Returns the array itself, so writing into its slots changes this object's contents; it is
     * null when never set.
     */
    public OrderSingleServiceVo[] getAvailableServices() {
        return availableServices;
    }

    public void setAllUnSelectAlertInfo(OrderConfirmPayDialogVo allUnSelectAlertInfo) {
        this.allUnSelectAlertInfo = allUnSelectAlertInfo;
    }

    public void setAllUnSelectTip(String allUnSelectTip) {
        this.allUnSelectTip = allUnSelectTip;
    }

    public void setAvailableServices(OrderSingleServiceVo[] availableServices) {
        this.availableServices = availableServices;
    }
}
