/*
 * Starts a refund for an order. On click it sends a trace, optionally asks for confirmation
 * through an alert dialog, then opens one of two refund pages chosen by the button arg's refund
 * type. Type 2 opens the money-only refund form and type 1 opens the page for choosing a refund
 * way. Each page gets the order id, money, status, a true flag and the pack and send flags. No
 * server event is sent, so both event callbacks stay empty.
 */
package com.dortefen.ralsavex.vo.btn.order;

import android.view.View;

import com.dortefen.ralsavex.fragment.RefundApplyFragment;
import com.dortefen.ralsavex.fragment.UserSelectRefundWayFragment;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import app.util.LegoUtils2;

public class ApplyRefundController extends BaseOrderBtnController {
    public ApplyRefundController() {
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void dealClickEvent(View view) {
        // Returning early here means the trace in applyRefund is sent only when the button, its
        // arg and the activity are all present.
        if (this.mOrderDetailBtnVo == null || this.mActivity == null || this.mOrderDetailBtnVo.getArg() == null) {
            return;
        }
        applyRefund();
    }

    private void applyRefund() {
        LegoUtils2.sendTrace("PAGEORDER", "orderApplyRefundClick");
        if (this.mOrderDetailBtnVo != null && this.mActivity != null && this.mOrderDetailBtnVo.getArg() != null) {
            if (this.mOrderDetailBtnVo.getArg().getAlertInfo() == null) {
                jumpToRefundPage();
            } else {
                MenuFactory.showMiddleLeftRightTitleContentMenu(this.mActivity.getSupportFragmentManager(), this.mOrderDetailBtnVo.getArg().getAlertInfo().getTitle(), this.mOrderDetailBtnVo.getArg().getAlertInfo().getContent(), new String[]{this.mOrderDetailBtnVo.getArg().getAlertInfo().getCancel(), this.mOrderDetailBtnVo.getArg().getAlertInfo().getSure()}, new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                    }

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity) {
                        // Only position 2 continues to jumpToRefundPage; a null entity or any
                        // other position closes the dialog without navigating.
                        if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2) {
                            ApplyRefundController.this.jumpToRefundPage();
                        }
                    }
                }, 0);
            }
        }
    }

    /**
     * Uses two independent checks: refund type 2 goes to refundOnlyMoney and type 1 to
     * refundSelectWay. Any other value, for example 0, opens nothing. Without a held order nothing
     * happens either.
     */
    final void jumpToRefundPage() {
        if (this.mOrderDetailVo != null) {
            if (isRefundOnlyMoney()) {
                refundOnlyMoney();
            }
            if (isRefundSelectWay()) {
                refundSelectWay();
            }
        }
    }

    private void refundSelectWay() {
        if (this.mActivity != null && this.mOrderDetailVo != null) {
            UserSelectRefundWayFragment.jumpToUserRefundWaySelectPage(this.mActivity, this.mOrderDetailVo.getOrderId(), this.mOrderDetailVo.getOrderMoney(), this.mOrderDetailVo.getStatus(), true, this.mOrderDetailVo.hasPack(), this.mOrderDetailVo.hasSend());
        }
    }

    private void refundOnlyMoney() {
        if (this.mOrderDetailVo != null && this.mActivity != null) {
            RefundApplyFragment.start(this.mActivity, this.mOrderDetailVo.getOrderId(), this.mOrderDetailVo.getOrderMoney(), this.mOrderDetailVo.getStatus(), true, this.mOrderDetailVo.hasPack(), this.mOrderDetailVo.hasSend());
        }
    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
    }

    /**
     * Calls getArg() without a null check; applyRefund verified the arg before showing the dialog
     * or jumping here.
     */
    private boolean isRefundOnlyMoney() {
        return this.mOrderDetailBtnVo.getArg().getRefundType() == 2;
    }

    private boolean isRefundSelectWay() {
        return this.mOrderDetailBtnVo.getArg().getRefundType() == 1;
    }
}
