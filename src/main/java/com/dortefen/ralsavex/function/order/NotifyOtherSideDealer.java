/*
 * Sends a request to notify the other party of an order and shows the result. postNotifyEvent
 * builds a NotifyOtherSideEvent with the order id and the other party's id taken from the button's
 * arg, then dispatches it through sendEvent. On the main-thread reply, the activity's busy flag is
 * cleared and either an error or a success message is shown.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.NotifyOtherSideEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;

public class NotifyOtherSideDealer extends BaseOrderBtnDealer {
    private void dealNotifyOtherEvent(NotifyOtherSideEvent event) {
        if (Wormhole.check(1289855633)) {
            Wormhole.hook("a4c1dc0e8c91814454fd2eb992ab7248");
        }
        // Error text takes priority: if present, it is shown in fail style and any success message
        // is ignored. With neither, nothing is shown.
        if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        } else if (event.getCommonStringMsg() != null && !StringUtils.isNullOrEmpty(event.getCommonStringMsg().getMsg())) {
            Crouton.makeText(event.getCommonStringMsg().getMsg(), Style.SUCCESS).show();
        }
    }

    private void postNotifyEvent() {
        if (Wormhole.check(-73148081)) {
            Wormhole.hook("f1d39bad7cee00cbf8995459cd6210f3");
        }
        // A button without an arg sends nothing, so this path never uses getOtherId's empty-string
        // fallback.
        if (mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null) {
            NotifyOtherSideEvent event = new NotifyOtherSideEvent();
            event.setOrderId(getOrderId());
            event.setUid(getOtherId());
            sendEvent(event);
        }
    }

    @Override
    public void deal() {
        if (Wormhole.check(-1471213916)) {
            Wormhole.hook("942a6231a5645018ad71aa4f06a3a2d8");
        }
        postNotifyEvent();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-1549995181)) {
            Wormhole.hook("3d303bde76934b003d419d950b912bfe");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(528212627)) {
            Wormhole.hook("380271a16f4bd2e74c1ad413c3cd3dc4");
        }
        // The busy state is cleared through the activity for every reply, including replies of
        // other event types.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }

        if (event instanceof NotifyOtherSideEvent) {
            dealNotifyOtherEvent((NotifyOtherSideEvent) event);
        }
    }

    /**
     * Returns the other party's id from the button arg, or an empty string when the button vo or
     * its arg is null. Because it is protected, subclasses may override it.
     */
    protected String getOtherId() {
        if (Wormhole.check(-2072537040)) {
            Wormhole.hook("49b03f06f6ea099e5ceab9e8045178d2");
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null ? mOrderDetailBtnVo.getArg().getOtherId() : "";
    }
}
