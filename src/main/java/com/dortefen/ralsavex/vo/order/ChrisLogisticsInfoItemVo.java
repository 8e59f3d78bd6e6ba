/*
 * Bundles a logistics entry and order details with two flags that choose whether the logistics
 * part and the buyer-information part are shown. All four values are set from outside and read
 * back unchanged. The boolean flags read as false until they are set.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class ChrisLogisticsInfoItemVo{

    private LogisticsInfoItemVo logisticsInfoItemVo;
    private OrderDetailVo orderDetailVo;
    private boolean showLogistics;
    private boolean showBuyerInfo;

    public LogisticsInfoItemVo getLogisticsInfoItemVo() {
        return logisticsInfoItemVo;
    }

    public OrderDetailVo getOrderDetailVo() {
        return orderDetailVo;
    }

    public boolean isShowBuyerInfo() {
        return showBuyerInfo;
    }

    public boolean isShowLogistics() {
        return showLogistics;
    }

    public void setLogisticsInfoItemVo(LogisticsInfoItemVo logisticsInfoItemVo) {
        this.logisticsInfoItemVo = logisticsInfoItemVo;
    }

    public void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public void setShowBuyerInfo(boolean showBuyerInfo) {
        this.showBuyerInfo = showBuyerInfo;
    }

    public void setShowLogistics(boolean showLogistics) {
        this.showLogistics = showLogistics;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
