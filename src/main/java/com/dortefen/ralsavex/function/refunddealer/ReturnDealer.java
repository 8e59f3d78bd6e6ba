package com.dortefen.ralsavex.function.refunddealer;

import com.dortefen.ralsavex.fragment.ReturnGoodsFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * @description : 帮买家退货: opens the return-goods page of this order (button "buyerReturn").
 */
public class ReturnDealer extends BaseRefundBtnDealer {

    /** Opens the page with the order's id and status; nothing happens without an order id. */
    @Override
    public void deal() {
        if (mDataSource == null || mDataSource.getOrderId() == null) {
            return;
        }
        ReturnGoodsFragment.start(getActivity(), mDataSource.getOrderId(), mDataSource.getStatus());
    }

    /** This dealer sends no request, so it reacts to no event. */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
    }
}
