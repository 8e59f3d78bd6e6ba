/*
 * Cancels an order through a bottom selection dialog. Its options are the reason labels that
 * ConstantOrderData.stateLabels holds for the order's current state. The chosen position indexes
 * that same label array to form the reason in an OrderCancelEvent, which is sent through
 * sendEvent. On reply the busy flag is cleared and an error toast may show. Then either the base
 * class's newer-state dialog or the success path runs.
 */
package com.dortefen.ralsavex.vo.btn.order;

import android.view.View;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.g.OrderCancelEvent;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.utils.StringUtil;

public class CancelOrder extends BaseOrderBtnController {
    public CancelOrder() {
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void dealClickEvent(View view) {
        cancelOrder();
    }

    private void cancelOrder() {
        if (this.mActivity != null && this.mOrderDetailVo != null) {
            // stateLabels is keyed by the state's ordinal, and the same ordinal is passed as the
            // dialog's last argument.
            showSingleDialog(ConstantOrderData.stateLabels.get(this.mOrderDetailVo.getState().ordinal()), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    // The position goes straight to sendCancelOrderEvent without a null check on
                    // the entity, and is used there as an array index.
                    CancelOrder.this.sendCancelOrderEvent(menuCallbackEntity.getPosition());
                }
            }, this.mOrderDetailVo.getState().ordinal());
        }
    }

    final void sendCancelOrderEvent(int i) {
        if (this.mActivity != null && this.mOrderDetailVo != null) {
            OrderCancelEvent cancelEvent = new OrderCancelEvent();
            cancelEvent.setOrderId(this.mOrderDetailVo.getOrderId());
            // Looks up the same labels the dialog showed and takes index i, so i must be below the
            // array length. With three labels, positions 0 to 2 are valid.
            cancelEvent.setReason(ConstantOrderData.stateLabels.get(Integer.valueOf(this.mOrderDetailVo.getState().ordinal()))[i]);
            sendEvent(cancelEvent);
        }
    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
        // Busy is cleared for every event that arrives, not only for cancel replies.
        if (this.mActivity != null) {
            this.mActivity.setOnBusy(false);
        }
        if (event instanceof OrderCancelEvent) {
            dealCancelOrderEvent((OrderCancelEvent) event);
        }
    }

    private void dealCancelOrderEvent(OrderCancelEvent event) {
        if (!StringUtil.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        }
        // When event.isStaleStatus holds for the current status, the newer-state dialog replaces the success
        // path, even if getOrderDetailVo() holds an order.
        if (this.mOrderDetailVo != null && event.isStaleStatus(this.mOrderDetailVo.getStatus())) {
            changeOrderState();
        } else if (event.getOrderDetailVo() != null) {
            if (!StringUtil.isNullOrEmpty(event.getOrderDetailVo().getMsg())) {
                Crouton.makeText(event.getOrderDetailVo().getMsg(), Style.SUCCESS).show();
            } else {
                // A fixed success text is used when the returned order carries no message of its
                // own.
                Crouton.makeText("订单取消成功", Style.SUCCESS).show();
            }
            setOrderDetailVo(event.getOrderDetailVo());
            notifyRefreshByOrderVo();
        }
    }
}
