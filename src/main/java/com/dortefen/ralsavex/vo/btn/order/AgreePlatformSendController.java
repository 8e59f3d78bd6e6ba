/*
 * Handles a button that agrees to a platform send for an order. After an optional confirm dialog
 * it posts a PlatformSendAgreeEvent carrying the order id through the inherited sendEvent, which
 * also marks the activity busy. The reply arrives in eventCallBackMainThread. That method clears
 * the busy flag, shows any error or success message, stores the returned order and posts a refresh
 * event. The fields read here are set by init in BaseOrderBtnController, so init must run before a
 * click.
 */
package com.dortefen.ralsavex.vo.btn.order;

import android.view.View;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.g.PlatformSendAgreeEvent;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.utils.StringUtil;

public class AgreePlatformSendController extends BaseOrderBtnController {
    public AgreePlatformSendController() {
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void dealClickEvent(View view) {
        // Both objects are required here because postAgreePlatformSendWEvent reads
        // mOrderDetailVo.getOrderId() without its own null check.
        if (this.mOrderDetailBtnVo != null && this.mOrderDetailVo != null) {
            agreePlatformSendWEvent();
        }
    }

    private void agreePlatformSendWEvent() {
        if (this.mOrderDetailBtnVo != null && this.mActivity != null) {
            // With no alert in the button's arg the request is sent at once. Otherwise the dialog
            // takes its title, content and labels from that alert, with the cancel label first in
            // the array and the sure label second.
            if (this.mOrderDetailBtnVo.getArg() == null || this.mOrderDetailBtnVo.getArg().getAlertInfo() == null) {
                postAgreePlatformSendWEvent();
            } else {
                MenuFactory.showMiddleLeftRightTitleContentMenu(this.mActivity.getSupportFragmentManager(), this.mOrderDetailBtnVo.getArg().getAlertInfo().getTitle(), this.mOrderDetailBtnVo.getArg().getAlertInfo().getContent(), new String[]{this.mOrderDetailBtnVo.getArg().getAlertInfo().getCancel(), this.mOrderDetailBtnVo.getArg().getAlertInfo().getSure()}, new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                    }

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity) {
                        // Only position 2 sends the request; a null entity or any other position
                        // closes the dialog with the order unchanged.
                        if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2) {
                            AgreePlatformSendController.this.postAgreePlatformSendWEvent();
                        }
                    }
                }, 0);
            }
        }
    }

    /**
     * Because sendEvent sets this controller as the event's callback, the server reply is routed
     * back into eventCallBackMainThread below.
     */
    final void postAgreePlatformSendWEvent() {
        PlatformSendAgreeEvent agreeEvent = new PlatformSendAgreeEvent();
        agreeEvent.setOrderId(this.mOrderDetailVo.getOrderId());
        sendEvent(agreeEvent);
    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
        // Clears the busy flag raised by sendEvent for every event, not only for PlatformSendAgreeEvent.
        if (this.mActivity != null) {
            this.mActivity.setOnBusy(false);
        }
        if (event instanceof PlatformSendAgreeEvent) {
            dealAgreeEvent((PlatformSendAgreeEvent) event);
        }
    }

    private void dealAgreeEvent(PlatformSendAgreeEvent event) {
        // The error message and the returned order are checked independently, so one reply can
        // show both a fail toast and a success toast.
        if (!StringUtil.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        }
        if (event.getOrderDetailVo() != null) {
            if (!StringUtil.isNullOrEmpty(event.getOrderDetailVo().getMsg())) {
                Crouton.makeText(event.getOrderDetailVo().getMsg(), Style.SUCCESS).show();
            }
            // The returned order replaces the held one before the refresh, so
            // notifyRefreshByOrderVo posts the new order rather than the old one.
            setOrderDetailVo(event.getOrderDetailVo());
            notifyRefreshByOrderVo();
        }
    }
}
