package com.ralsavex.baselib.module.order;

import com.dortefen.ralsavex.vo.order.OrderBtnArg;

import java.util.ArrayList;

/**
 * An order button with its arguments. A merged button (operation id "mergeOp") carries the
 * buttons it stands for in availableBtnVos; an ordinary button has none.
 */
public class OrderDetailBtnVo extends BaseBtnVo {
    private OrderBtnArg arg;
    private ArrayList<OrderDetailBtnVo> operationInfos;

    public OrderBtnArg getArg() {
        return arg;
    }

    public void setArg(OrderBtnArg arg) {
        this.arg = arg;
    }

    public ArrayList<OrderDetailBtnVo> getAvailableBtnVos() {
        return operationInfos;
    }

    public void setAvailableBtnVos(ArrayList<OrderDetailBtnVo> operationInfos) {
        this.operationInfos = operationInfos;
    }

    /** "" when there is no argument. */
    public String getPayType() {
        return arg == null ? "" : arg.getPayType();
    }

    public boolean isMPay() {
        return arg != null && arg.isMPay();
    }

    /**
     * True when the argument asks for the highlighted (red) style.
     */
    public boolean needRedHight() {
        return arg != null && arg.getHighLightType() == 1;
    }
}
