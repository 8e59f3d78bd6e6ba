/*
 * Opens the return-goods page for the current order, passing its number and status, when clicked
 * with refund info present.
 */
package com.dortefen.ralsavex.view.refund;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.ReturnGoodsFragment;
import com.dortefen.ralsavex.utils.AppUtils;

public class ReturnBtn extends IRefundButtonController {
    @Override
    public String getShowText() {
        return AppUtils.getContext().getString(R.string.w2);
    }

    @Override
    protected void dealClickEvent() {
        if (mRefundInfoVo != null) {
            ReturnGoodsFragment.start(mActivity, mRefundInfoVo.getOrderNumber(), mRefundInfoVo.getOrderStatue());
        }
    }
}
