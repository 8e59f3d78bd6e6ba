/*
 * Base for order button controllers. It holds the activity, order and button data set by init,
 * turns a view click into dealClickEvent, and offers helpers for dialogs, navigation and server
 * events. sendEvent registers the controller as the event's callback, attaches the activity's
 * request queue and sets the activity busy, then posts the event to the module. Subclasses clear
 * busy when the reply reaches eventCallBackMainThread. The refresh helpers post a
 * RefreshOrderEvent through EventProxy.post, built either from the order id or from the whole
 * order.
 */
package com.dortefen.ralsavex.vo.btn.order;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.g.RefreshOrderEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.framework.b.LegacyBaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.btn.BaseBtnController;
import com.dortefen.ralsavex.vo.order.OrderDetailBtnVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public abstract class BaseOrderBtnController extends BaseBtnController implements LegacyEventCallBack {
    /**
     * The three fields stay null until init runs, and several subclasses check the ones they use
     * before acting on a click.
     */
    protected LegacyBaseActivity mActivity;
    protected OrderDetailBtnVo mOrderDetailBtnVo;
    protected OrderDetailVo mOrderDetailVo;

    public abstract void dealClickEvent(View view);

    public BaseOrderBtnController() {
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    protected void init(LegacyBaseActivity activity, OrderDetailVo orderDetailVo, OrderDetailBtnVo orderDetailBtnVo) {
        this.mOrderDetailVo = orderDetailVo;
        this.mActivity = activity;
        this.mOrderDetailBtnVo = orderDetailBtnVo;
    }

    /**
     * Does nothing without an activity. The last argument is passed to MenuFactory unchanged;
     * CancelOrder passes the order state's ordinal there.
     */
    protected void showSingleDialog(String[] options, MenuModuleCallBack menuModuleCallBack, int i) {
        if (this.mActivity != null) {
            MenuFactory.showBottomSingleSelectMenu(this.mActivity.getSupportFragmentManager(), options, menuModuleCallBack, i);
        }
    }

    @Override
    public void onClick(View view) {
        dealClickEvent(view);
    }

    protected void setOrderDetailVo(OrderDetailVo orderDetailVo) {
        this.mOrderDetailVo = orderDetailVo;
    }

    public void setOrderDetailBtnVo(OrderDetailBtnVo orderDetailBtnVo) {
        this.mOrderDetailBtnVo = orderDetailBtnVo;
    }

    /**
     * Posts only the order id, while notifyRefreshByOrderVo posts the whole order. Both do nothing
     * when no order is held.
     */
    protected void notifyRefreshByOrderid() {
        if (this.mOrderDetailVo != null) {
            EventProxy.post(new RefreshOrderEvent(this.mOrderDetailVo.getOrderId()));
        }
    }

    protected void notifyRefreshByOrderVo() {
        if (this.mOrderDetailVo != null) {
            EventProxy.post(new RefreshOrderEvent(this.mOrderDetailVo));
        }
    }

    /**
     * Shows a single-button dialog with a fixed failure message and
     * ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW as the button text. Choosing position 2
     * requests a refresh by order id.
     */
    protected void changeOrderState() {
        showSingleMiddleDialog("操作失败，订单有最新状态", ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2) {
                    BaseOrderBtnController.this.notifyRefreshByOrderid();
                }
            }
        });
    }

    protected void showSingleMiddleDialog(String text, String buttonText, MenuModuleCallBack menuModuleCallBack) {
        // Unlike showSingleDialog, this passes mActivity to MenuFactory without a null check.
        MenuFactory.showMiddleSingleTextSingleButtonMenu(this.mActivity, text, buttonText, menuModuleCallBack);
    }

    public String getBtnText() {
        // Returns null when no button data has been set.
        return this.mOrderDetailBtnVo == null ? null : this.mOrderDetailBtnVo.getText();
    }

    protected void sendEvent(com.dortefen.ralsavex.framework.a.LegacyBaseEvent event) {
        // The callback is set before posting so the reply can reach this controller. Without an
        // activity the event is still posted, but it has no request queue and no busy flag is
        // raised.
        event.setCallBack(this);
        if (this.mActivity != null) {
            event.setRequestQueue(this.mActivity.getRequestQueue());
            this.mActivity.setOnBusy(true);
        }
        EventProxy.postEventToModule(event);
    }

    protected void startActivity(Intent intent) {
        if (this.mActivity != null) {
            this.mActivity.startActivity(intent);
        }
    }

    protected void setOnBusy(boolean busy) {
        if (this.mActivity != null) {
            this.mActivity.setOnBusy(busy);
        }
    }
}
