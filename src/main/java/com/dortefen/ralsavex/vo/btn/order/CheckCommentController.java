/*
 * Opens the single evaluation page for the order, passing the other party's id: the seller id when
 * the viewer is the buyer, otherwise the buyer id.
 */
package com.dortefen.ralsavex.vo.btn.order;

import android.view.View;

import com.dortefen.ralsavex.fragment.SingleEvaluationFragment;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import app.util.LegoUtils2;

public class CheckCommentController extends BaseOrderBtnController {
    public CheckCommentController() {
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void dealClickEvent(View view) {
        dealCheckComment();
    }

    private void dealCheckComment() {
        if (this.mActivity != null && this.mOrderDetailVo != null) {
            // The trace is sent only when both the activity and the order are present, that is,
            // only when the page actually opens.
            LegoUtils2.sendTrace("PAGEORDER", "orderCheckCommentClick");
            // The seller id goes through String.valueOf, while getBuyerId is passed as returned.
            SingleEvaluationFragment.jumpToMe(this.mActivity, this.mOrderDetailVo.getOrderId(), this.mOrderDetailVo.isBuyer() ? String.valueOf(this.mOrderDetailVo.getSellerId()) : this.mOrderDetailVo.getBuyerId());
        }
    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
    }
}
