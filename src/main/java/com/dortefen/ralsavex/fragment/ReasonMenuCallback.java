package com.dortefen.ralsavex.fragment;

import android.text.TextUtils;

import com.dortefen.ralsavex.utils.LogHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * Keeps the exact array that was shown, so the menu position indexes it even if the fragment's
 * reasonNames is replaced later.
 */
class ReasonMenuCallback implements MenuModuleCallBack {

    final OrderRefundFragment2 refundFragment;
    final String[] reasons;

    ReasonMenuCallback(OrderRefundFragment2 fragment, String[] reasons) {
        refundFragment = fragment;
        this.reasons = reasons;
    }

    @Override
    public void callback(MenuCallbackEntity item) {
        int position = item.getPosition();
        String reason = reasons[position];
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
