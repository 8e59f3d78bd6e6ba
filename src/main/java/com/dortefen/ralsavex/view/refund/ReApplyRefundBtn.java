/*
 * Starts the refund apply page again for the current order. It passes the order's number, money,
 * status and red package flag, plus two fixed true flags.
 */
package com.dortefen.ralsavex.view.refund;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.RefundApplyFragment;
import com.dortefen.ralsavex.utils.AppUtils;
import app.util.LegoUtils2;

public class ReApplyRefundBtn extends IRefundButtonController {
    @Override
    public String getShowText() {
        return AppUtils.getContext().getString(R.string.u5);
    }

    @Override
    protected void dealClickEvent() {
        if (mRefundInfoVo != null) {
            // The trace is sent only when refund info is present, just before the page starts.
            LegoUtils2.sendTrace("PAGEORDER","orderApplyRefundClick");
            RefundApplyFragment.start(mActivity, mRefundInfoVo.getOrderNumber(), mRefundInfoVo.getOrderMoney(), mRefundInfoVo.getOrderStatue(), true,mRefundInfoVo.isUseRedPackage(),true);
        }
    }
}
