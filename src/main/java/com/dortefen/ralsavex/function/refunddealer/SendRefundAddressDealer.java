package com.dortefen.ralsavex.function.refunddealer;

import com.dortefen.ralsavex.fragment.ReturnAddressFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * @description : 给退货地址: opens the page where the seller gives the address the goods go back
 * to (button "sendReturnAddress"), with the order's refund amount.
 */
public class SendRefundAddressDealer extends BaseRefundBtnDealer {

    /** Nothing happens without an order id. */
    @Override
    public void deal() {
        if (mDataSource == null || mDataSource.getOrderId() == null) {
            return;
        }
        ReturnAddressFragment.jumpToReturnAddressPage(getActivity(), mDataSource.getOrderId(), null,
                mDataSource.getRefundMoney());
    }

    /** This dealer sends no request, so it reacts to no event. */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
    }
}
