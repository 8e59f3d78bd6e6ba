/*
 * Handles the view-comment button on an order by opening the single evaluation page. The button
 * needs no server round trip, so both event callbacks only run the Wormhole check.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.fragment.SingleEvaluationFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 查看评论按钮处理
 *
 */
public class CheckCommentDealer extends BaseOrderBtnDealer {

    private void dealCheckComment() {
        if (Wormhole.check(-1500303951)) {
            Wormhole.hook("b046f90473c7be54126ee1a851a20e36");
        }
        if (getActivity() == null || mDataSource == null) {
            return;
        }
        // The page gets the other party's id. For a buyer that is the seller id converted with
        // String.valueOf, and for a seller it is the buyer id passed unchanged.
        SingleEvaluationFragment.jumpToMe(getActivity(), getOrderId(),
                mDataSource.isBuyer() ? String.valueOf(mDataSource
                        .getSellerId()) : mDataSource.getBuyerId());
    }

    @Override
    public void deal() {
        if (Wormhole.check(2059720069)) {
            Wormhole.hook("77873bd89783ff1fe48e5d6c18026192");
        }
        dealCheckComment();
    }

    @Override
    public void eventCallBack(BaseEvent eventWrapper) {
        if (Wormhole.check(975376724)) {
            Wormhole.hook("f0268feb433e7af360f288dd33f3feab");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent eventWrapper) {
        if (Wormhole.check(1268087055)) {
            Wormhole.hook("197af8af0224c0b2dbc99521830af3eb");
        }

    }

}
