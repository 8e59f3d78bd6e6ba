package com.dortefen.ralsavex.view.refund;

import android.content.Intent;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.fragment.RejectRefundFragment;
import com.dortefen.ralsavex.utils.AppUtils;

public class RefuseRefundBtn extends IRefundButtonController{
    @Override
    public String getShowText() {
        return AppUtils.getContext().getString(R.string.vs);
    }

    @Override
    protected void dealClickEvent() {
        sendGood();
    }

    /**
     * 通过 CommonActivity 打开 RejectRefundFragment 页面，并传入订单号和订单状态
     */
    private void sendGood() {
        if (mRefundInfoVo == null || mActivity == null) {
            return;
        }

        // CommonActivity shows the fragment named by fragment_class_name, here RejectRefundFragment. The order id
        // and status go along as extras. It uses AppUtils.getContext() as the context.
        Intent gotoPage = new Intent(AppUtils.getContext(), CommonActivity.class);
        gotoPage.putExtra("ORDER_ID", mRefundInfoVo.getOrderNumber());
        gotoPage.putExtra("KEY_FOR_ORDER_STATUS", mRefundInfoVo.getOrderStatue());
        gotoPage.putExtra("fragment_class_name", RejectRefundFragment.class.getCanonicalName());
        mActivity.startActivity(gotoPage);
    }
}
