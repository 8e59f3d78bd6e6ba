package com.dortefen.ralsavex.fragment;

import android.text.TextUtils;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LogHelper;
import com.dortefen.ralsavex.utils.LogUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * Keeps the exact array that was shown, so the menu position indexes it even if the fragment's
 * list is replaced later. For the order refund page the choice is the refund reason; for the
 * refund apply page the index picks the field: 0 service type, 1 reason; any other index only logs.
 */
class ReasonMenuCallback implements MenuModuleCallBack {

    final OrderRefundFragment2 refundFragment;
    final String[] reasons;
    final RefundApplyFragment fragment;
    final int index;

    ReasonMenuCallback(OrderRefundFragment2 fragment, String[] reasons) {
        refundFragment = fragment;
        this.reasons = reasons;
        this.fragment = null;
        this.index = -1;
    }

    ReasonMenuCallback(RefundApplyFragment fragment, String[] options, int index) {
        this.refundFragment = null;
        this.fragment = fragment;
        this.reasons = options;
        this.index = index;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity item) {
        int position = item.getPosition();
        String reason = reasons[position];
        if (fragment != null) {
            if (index == 0) {
                fragment.serviceType = reason;
                fragment.serviceTypeView.setText(reason);
            } else if (index == 1) {
                fragment.reason = reason;
                fragment.reasonView.setText(reason);
            }
            LogUtils.log(reason);
            return;
        }
        LogHelper.log(reason);
        // An empty name leaves the previously chosen reason in place.
        if (!TextUtils.isEmpty(reason)) {
            refundFragment.refundReasonView.setText(reason);
            refundFragment.refundReason = reason;
        }
    }

    @Override
    public void callback(MenuCallbackEntity item, int parentPos) {

    }
}
