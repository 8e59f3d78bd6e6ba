/*
 * A serializable pairing of one order's base data with the list of icon buttons for that order.
 */
package com.ralsavex.baselib.module.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * description: 图标按钮处理者
 */
@Keep
public class OrderBtnDealerVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 订单基础数据
     */
    private BaseOrderDealerVo orderData;
    /**
     * 图标按钮数据
     */
    private ArrayList<OrderDetailBtnVo> orderButtonArr;

    /**
     * The accessor names differ from the field: getBaseOrderDealerVo and setBaseOrderDealerVo read
     * and write orderData.
     */
    public BaseOrderDealerVo getBaseOrderDealerVo() {
        return orderData;
    }

    /**
     * Returns the stored ArrayList itself, not a copy; it is null until set.
     */
    public ArrayList<OrderDetailBtnVo> getOrderButtonArr() {
        return orderButtonArr;
    }

    public void setBaseOrderDealerVo(BaseOrderDealerVo vo) {
        this.orderData = vo;
    }

    public void setOrderButtonArr(ArrayList<OrderDetailBtnVo> orderButtonArr) {
        this.orderButtonArr = orderButtonArr;
    }
}
