/*
 * Carries one shipment's tracking summary for an order: carrier name and tracking number, order
 * id, latest tracking text and when it was reported, a carrier icon, a guidance tip with its link,
 * and a jump link. Every field is stored and returned through plain accessors with no validation,
 * so strings may be null and the time reads as 0 until set.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 物流信息.
 */
public class LogisticsInfoItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 快递公司
     */
    private String logisticsCompany;

    /**
     * 快递单号
     */
    private String logisticsNum;

    /**
     * 对应的订单id
     */
    private String orderId;

    /**
     * 物流信息
     */
    private String lastLogisticsInfo;

    /**
     * 物流上报时间
     */
    private long lastLogisticsTime;

    /**
     * 快递方icon
     */
    private String icon;

    /**
     * 引导文案
     */
    private String orderHelpTipText;

    /**
     * 引导文案点击跳转
     */
    private String orderHelpTipUrl;

    private String jumpUrl;

    public String getIcon() {
        return icon;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLastLogisticsInfo() {
        return lastLogisticsInfo;
    }

    /**
     * Returns the stored long unchanged; this class fixes no unit for it, and an unset value reads
     * as 0.
     */
    public long getLastLogisticsTime() {
        return lastLogisticsTime;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public String getOrderHelpTipText() {
        return orderHelpTipText;
    }

    public String getOrderHelpTipUrl() {
        return orderHelpTipUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLastLogisticsInfo(String lastLogisticsInfo) {
        this.lastLogisticsInfo = lastLogisticsInfo;
    }

    public void setLastLogisticsTime(long lastLogisticsTime) {
        this.lastLogisticsTime = lastLogisticsTime;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    /**
     * The only setter that writes logisticsNum, so the value passed here is what getLogisticsNum
     * later returns.
     */
    public void setLogisticsId(String logisticsId) {
        this.logisticsNum = logisticsId;
    }

    public void setOrderHelpTipText(String orderHelpTipText) {
        this.orderHelpTipText = orderHelpTipText;
    }

    public void setOrderHelpTipUrl(String orderHelpTipUrl) {
        this.orderHelpTipUrl = orderHelpTipUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
