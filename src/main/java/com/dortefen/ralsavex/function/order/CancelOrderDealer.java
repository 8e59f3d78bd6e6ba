/*
 * Handles the cancel-order button. deal() shows a bottom menu of cancel reasons taken from the
 * button's sheetInfo, and picking one sends a CancelOrderEvent with the order id and the chosen
 * reason through the base sendEvent. The reply arrives in eventCallBackMainThread, which clears
 * the busy state. It then shows either the order-changed dialog, or a success message followed by
 * a refresh carrying the returned order detail.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.CancelOrderEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class CancelOrderDealer extends BaseOrderBtnDealer {

    /**
     * The picked menu position is used as an index into the reasons array; the two-argument
     * callback is left empty.
     */
    private void cancelOrder() {
        if (Wormhole.check(-556130650)) {
            Wormhole.hook("94a799684a1cc9a0b5557e463622a082");
        }
        if (getActivity() != null) {
            showSingleDialog(getCancelReason(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    if (Wormhole.check(1145545834)) {
                        Wormhole.hook("7ac5aaee73f008989909c90e99e56641");
                    }
                    if (entity != null) {
                        sendCancelOrderEvent(entity.getPosition());
                    }
                }

                @Override
                public void callback(MenuCallbackEntity entity, int whichItem) {
                    if (Wormhole.check(-97896017)) {
                        Wormhole.hook("9c2073842c2f19826792ca721aab7616");
                    }

                }

            }, getCancelTitle());
        }
    }

    /**
     * Any error message is shown first. If the event says the order needs refreshing for the
     * current status, the order-changed dialog takes over. Otherwise a returned detail object
     * brings its own message, or the default success text when that is empty, followed by a
     * refresh with that object. With neither, only the error message, if any, appears.
     */
    private void dealCancelOrderEvent(CancelOrderEvent event) {
        if (Wormhole.check(912022649)) {
            Wormhole.hook("fc118411234dd3c1c9177811c4fa2db9");
        }
        if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        }
        if (mDataSource != null && event.needRefreshOrder(mDataSource.getStatus())) {
            changeOrderState();
        } else {
            if (event.getVo() != null) {
                if (!StringUtils.isNullOrEmpty(event.getVo().getMsg())) {
                    Crouton.makeText(event.getVo().getMsg(), Style.SUCCESS).show();
                } else {
                    Crouton.makeText("订单取消成功", Style.SUCCESS).show();
                }
                notifyRefreshByOrderVo(event.getVo());
            }
        }
    }

    /**
     * Sends only with an activity, an order id and a position inside the reasons array; with three
     * reasons, position 3 fails the length check and nothing is sent.
     */
    private void sendCancelOrderEvent(int position) {
        if (Wormhole.check(640108877)) {
            Wormhole.hook("140fbb9a1ed9a3ae687513429ae27351");
        }
        if (getActivity() != null && getOrderId() != null && getCancelReason() != null && getCancelReason().length > position) {
            CancelOrderEvent event = new CancelOrderEvent();
            event.setmOrderId(getOrderId());
            event.setmReason(getCancelReason()[position]);
            sendEvent(event);
        }
    }

    @Override
    public void deal() {
        if (Wormhole.check(1618840121)) {
            Wormhole.hook("3c1f455818c959f688ec103384fc738e");
        }
        cancelOrder();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-1754365279)) {
            Wormhole.hook("93caf35396ed39f46c1f52e48e269f24");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1500583349)) {
            Wormhole.hook("0aa5a4283bd12138a7e67ad0c0a08271");
        }
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        if (event instanceof CancelOrderEvent) {
            dealCancelOrderEvent((CancelOrderEvent) event);
        }
    }

    /**
     * Reasons listed in the menu, or null when sheetInfo is missing, in which case no menu is
     * shown and nothing can be sent.
     */
    public String[] getCancelReason() {
        if (Wormhole.check(-1828126668)) {
            Wormhole.hook("b6ddd4c71bd92c5f1f06cd56330a0820");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getSheetInfo() != null ? mOrderDetailBtnVo.getArg().getSheetInfo().getContentList() : null;
    }

    /**
     * Menu title from sheetInfo, or null when it is missing.
     */
    public String getCancelTitle() {
        if (Wormhole.check(-1613293790)) {
            Wormhole.hook("c92a56ed582cb8e32d0dc52a4805251c");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getSheetInfo() != null ? mOrderDetailBtnVo.getArg().getSheetInfo().getTitle() : null;
    }
}
