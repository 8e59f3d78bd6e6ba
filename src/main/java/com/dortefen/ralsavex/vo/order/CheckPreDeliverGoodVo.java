/*
 * Result of confirming delivery: a URL returned by the confirm call plus an OrderBtnArg. @Keep
 * preserves the class and its members through code shrinking.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderBtnArg;

/**
 * Description:确认发货返回Vo
 */
@Keep
public class CheckPreDeliverGoodVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 确认发货接口返回url
     */
    private String url;
    private OrderBtnArg arg;


    public OrderBtnArg getArg() {
        return arg;
    }

    public String getUrl() {
        return url;
    }

    public void setArg(OrderBtnArg arg) {
        this.arg = arg;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
