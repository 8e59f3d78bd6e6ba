/*
 * Opens the activity for entering a logistics number, passing the order number under
 * key_for_order_id.
 */
package com.dortefen.ralsavex.view.refund;

import android.content.Intent;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LogisticsNumberActivity;
import com.dortefen.ralsavex.utils.AppUtils;

public class SendGoodsBtn extends IRefundButtonController {
    @Override
    public String getShowText() {
        return AppUtils.getContext().getString(R.string.xn);
    }

    @Override
    protected void dealClickEvent() {
        sendGood();
    }

    /**
     * 跳转填写物流单号页面
     */
    private void sendGood() {
        // Needs both refund info and the activity; without either the click does nothing.
        if (mRefundInfoVo == null || mActivity == null) {
            return;
        }

        // The intent is built with the app context but started from mActivity.
        Intent gotoPage = new Intent(AppUtils.getContext(), LogisticsNumberActivity.class);
        gotoPage.putExtra("key_for_order_id", mRefundInfoVo.getOrderNumber());
        mActivity.startActivity(gotoPage);
    }
}
