/*
 * Plain holder of tip settings for one service, identified by serviceId. It holds a top tip text
 * and an alert dialog payload for when the service is selected, and another pair for when it is
 * unselected. It has no logic: getters and setters read and write the fields directly, and unset
 * fields stay null.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class ServiceTipConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OrderConfirmPayDialogVo selectAlertInfo;
    private String topTipForUnSelect;
    private String serviceId;
    private String topTipForSelect;
    /**
     * Counterpart of selectAlertInfo for the unselected state. The two are independent, and either
     * may be null.
     */
    private OrderConfirmPayDialogVo unSelectAlertInfo;

    public OrderConfirmPayDialogVo getSelectAlertInfo() {
        return this.selectAlertInfo;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getTopTipForSelect() {
        return this.topTipForSelect;
    }

    public String getTopTipForUnSelect() {
        return this.topTipForUnSelect;
    }

    public OrderConfirmPayDialogVo getUnSelectAlertInfo() {
        return this.unSelectAlertInfo;
    }

    public void setSelectAlertInfo(OrderConfirmPayDialogVo orderConfirmPayDialogVo) {
        this.selectAlertInfo = orderConfirmPayDialogVo;
    }

    public void setServiceId(String str) {
        this.serviceId = str;
    }

    public void setTopTipForSelect(String str) {
        this.topTipForSelect = str;
    }

    public void setTopTipForUnSelect(String str) {
        this.topTipForUnSelect = str;
    }

    public void setUnSelectAlertInfo(OrderConfirmPayDialogVo orderConfirmPayDialogVo) {
        this.unSelectAlertInfo = orderConfirmPayDialogVo;
    }
}
