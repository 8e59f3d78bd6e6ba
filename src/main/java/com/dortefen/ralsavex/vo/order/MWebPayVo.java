/*
 * Holds the result of an M web payment request: a redirect URL and optional alert data for when
 * the order is created. Both are plain fields with unchecked accessors, so either may be null.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

/**
 * @Description M支付返回数据
 */
public class MWebPayVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String redirectUrl;

    // 创建订单提示
    private OrderDetailBtnVo createOrderAlertInfo;

    public OrderDetailBtnVo getCreateOrderAlertInfo() {
        return createOrderAlertInfo;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setCreateOrderAlertInfo(OrderDetailBtnVo createOrderAlertInfo) {
        this.createOrderAlertInfo = createOrderAlertInfo;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

}
