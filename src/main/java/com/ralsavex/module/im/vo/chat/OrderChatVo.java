/*
 * Holds the order shown inside a chat: an md5 string, a tip text with a picture, the list of order
 * buttons and the order data. InfoSimpleDetailResp.transform reads it when present. It copies the
 * three strings onto ChatGoodsVo and pairs the button list with the order data in a new
 * OrderBtnDealerVo, so both of those references end up shared with that object.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.baselib.module.order.BaseOrderDealerVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

import java.util.ArrayList;

/**
 * Description : 会话中的订单详情，包含按钮列表和订单数据
 */
@Keep
public class OrderChatVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 订单md5
     */
    private String orderMd5;

    /**
     * 订单提示语
     */
    private String orderTipText;
    /**
     * 订单提示语的图片
     */
    private String orderTipPic;
    /**
     * 订单相关按钮
     */
    private ArrayList<OrderDetailBtnVo> orderButtonArr;
    /**
     * 订单数据
     */
    private BaseOrderDealerVo orderData;

    /**
     * orderMd5 is handed on verbatim; nothing here computes or checks it.
     */
    public String getOrderMd5() {
        return orderMd5;
    }

    public String getOrderTipText() {
        return orderTipText;
    }

    public String getOrderTipPic() {
        return orderTipPic;
    }

    /**
     * Returns the stored list itself, so changes made by a caller also affect this object. It is
     * null if nothing set it.
     */
    public ArrayList<OrderDetailBtnVo> getOrderButtonArr() {
        return orderButtonArr;
    }

    public BaseOrderDealerVo getOrderData() {
        return orderData;
    }

    public void setOrderMd5(String orderMd5) {
        this.orderMd5 = orderMd5;
    }

    public void setOrderTipText(String orderTipText) {
        this.orderTipText = orderTipText;
    }

    public void setOrderTipPic(String orderTipPic) {
        this.orderTipPic = orderTipPic;
    }

    public void setOrderButtonArr(ArrayList<OrderDetailBtnVo> orderButtonArr) {
        this.orderButtonArr = orderButtonArr;
    }

    public void setOrderData(BaseOrderDealerVo orderData) {
        this.orderData = orderData;
    }
}
