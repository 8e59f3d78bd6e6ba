/*
 * Handles the apply-for-refund button by opening one of two refund pages. deal() goes through
 * applyRefund to jumpToRefundPage, which asks the two overridable predicates in order. A refund
 * type of 2 in the button's arg opens UserRefundFragmentV2; otherwise a non-empty list of
 * available buttons opens the refund-way selection page. Both jumps read the order id and status
 * from mDataSource and need a non-null activity. No events are sent, so both callbacks do nothing
 * beyond the hook check.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.fragment.UserRefundFragmentV2;
import com.dortefen.ralsavex.fragment.UserSelectRefundWayFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 *
 * @Description :申请退款
 */
public class ApplyRefundDealer extends BaseOrderBtnDealer{

    private void applyRefund() {
        if (Wormhole.check(-497054625)) {
            Wormhole.hook("dcd3449be4006c3f3af3198ed91cb24f");
        }
        jumpToRefundPage();
    }

    private void jumpToRefundPage() {
        if (Wormhole.check(-977724246)) {
            Wormhole.hook("8150568d5f5faebca863fdae25141216");
        }
        // At most one page opens, the refund-only check first. If neither holds, the click opens
        // nothing.
        if (isRefundOnlyMoney()) {
            refundOnlyMoney();
        } else if (isRefundSelectWay()) {
            refundSelectWay();
        }
    }

    private void refundOnlyMoney() {
        if (Wormhole.check(-86298546)) {
            Wormhole.hook("0ceaf9a25c5e9296acc78d7c2e3fcde7");
        }
        if (mDataSource == null || getActivity() == null) {
            return;
        }
        // The fourth argument is fixed at 0, and the button text is passed through to the page.
        UserRefundFragmentV2.jump(getActivity(), mDataSource.getOrderId(),
                mDataSource.getStatus(), 0,getBtnText());
    }

    private void refundSelectWay() {
        if (Wormhole.check(-1338569795)) {
            Wormhole.hook("cf0f7cc7b8e6066326729a7dc142eb74");
        }
        if (getActivity() == null || mDataSource == null) {
            return;
        }
        // Also passes the order money, a fixed true, and the order's pack and send flags.
        UserSelectRefundWayFragment.jumpToUserRefundWaySelectPage(getActivity(), mDataSource.getOrderId(), mDataSource.getOrderMoney(),
                mDataSource.getStatus(), true, mDataSource.isHasPack(), mDataSource.isHasSend());
    }

    @Override
    public void deal() {
        if (Wormhole.check(1319576307)) {
            Wormhole.hook("1983ba12b02298081e197571f0076f28");
        }
        applyRefund();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(477346005)) {
            Wormhole.hook("6b28810b3a0dd465568b1d78b7d97258");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(80212107)) {
            Wormhole.hook("2271820e89c6e76acc1b9d90ea657736");
        }

    }

    /**
     * Missing button data or a missing arg gives false, so only an explicit refund type of 2
     * selects the money-only page.
     */
    protected boolean isRefundOnlyMoney() {
        if (Wormhole.check(1719511841)) {
            Wormhole.hook("49d6b3940d95891ccda4492ec7126198");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getRefundType() == 2;
    }

    protected boolean isRefundSelectWay() {
        if (Wormhole.check(207253285)) {
            Wormhole.hook("56f85e2ade49514d6817f58a3714fb20");
        }
        // True only for a non-null list with at least one entry; an empty list leaves the click
        // without a page.
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getAvailableBtnVos() != null && mOrderDetailBtnVo.getAvailableBtnVos().size() > 0;
    }
}
