/*
 * Drives a refund-page button whose label depends on whether the viewer is the buyer and on which
 * arbitration flags mRefundInfoVo reports. A click opens the arbitration operate page for the
 * order. That call also passes a second label, picked by matching the viewer's side flag or the
 * all flag.
 */
package com.dortefen.ralsavex.view.refund;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.ArbitrationOperateFragment;
import com.dortefen.ralsavex.utils.AppUtils;

public class ApplyArbiBtn extends IRefundButtonController {
    private String mArbiOperateShowText;

    @Override
    public String getShowText() {
        if (mRefundInfoVo == null) {
            return AppUtils.getContext().getString(R.string.ul);
        } else if (mRefundInfoVo.isBuyer()) {
            // For a buyer, the buyer flag or the all flag wins over the seller flag. Example: a
            // buyer with only isArbiBySeller() true gets ur.
            if (mRefundInfoVo.isArbiByBuyer() || mRefundInfoVo.isArbiByAll()) {
                return AppUtils.getContext().getString(R.string.uo);
            } else if (mRefundInfoVo.isArbiBySeller()) {
                return AppUtils.getContext().getString(R.string.ur);
            } else {
                return AppUtils.getContext().getString(R.string.ul);
            }
        } else if (mRefundInfoVo.isArbiBySeller() || mRefundInfoVo.isArbiByAll()) {
            return AppUtils.getContext().getString(R.string.uo);
        } else if (mRefundInfoVo.isArbiByBuyer()) {
            return AppUtils.getContext().getString(R.string.ur);
        } else {
            return AppUtils.getContext().getString(R.string.ul);
        }
    }

    @Override
    protected void dealClickEvent() {
        goToArbiPage();
    }

    private void goToArbiPage() {
        // This guard is what lets getArbiOperateShowText skip its own null check.
        if (mRefundInfoVo == null || mRefundInfoVo.getOrderNumber() == null) {
            return;
        }
        ArbitrationOperateFragment.jumpToArbitionOperatorPage(mActivity, mRefundInfoVo.getOrderNumber(), getArbiOperateShowText());
    }

    /**
     * Callers must ensure mRefundInfoVo is non-null. Returns up when the viewer's side flag or the
     * all flag is set, otherwise uq.
     */
    public String getArbiOperateShowText() {
        if (mRefundInfoVo.isBuyer() && (mRefundInfoVo.isArbiByBuyer() || mRefundInfoVo.isArbiByAll())) {
            return AppUtils.getContext().getString(R.string.up);
        } else if (!mRefundInfoVo.isBuyer() && (mRefundInfoVo.isArbiBySeller() || mRefundInfoVo.isArbiByAll())) {
            return AppUtils.getContext().getString(R.string.up);
        } else {
            return AppUtils.getContext().getString(R.string.uq);
        }
    }
}
