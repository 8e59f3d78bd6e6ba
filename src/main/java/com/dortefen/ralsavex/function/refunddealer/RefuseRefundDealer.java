package com.dortefen.ralsavex.function.refunddealer;

import android.content.Intent;

import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.fragment.RejectRefundFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * @description : 拒绝退款: opens the refuse-refund page of this order (button "refuseRefund").
 */
public class RefuseRefundDealer extends BaseRefundBtnDealer {

    /** Opens the page with the order's id and status; nothing happens without an order id. */
    @Override
    public void deal() {
        if (mDataSource == null || mDataSource.getOrderId() == null || getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), CommonActivity.class);
        intent.putExtra("ORDER_ID", mDataSource.getOrderId());
        intent.putExtra(RejectRefundFragment.KEY_FOR_ORDER_STATUS, mDataSource.getStatus());
        intent.putExtra("fragment_class_name", RejectRefundFragment.class.getCanonicalName());
        startActivity(intent);
    }

    /** This dealer sends no request, so it reacts to no event. */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
    }
}
