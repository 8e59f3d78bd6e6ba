/*
 * Handles the agree-to-platform-send order button. deal() checks the button data and activity,
 * then posts an AgreePlatformSendEvent carrying the order id through sendEvent. The reply arrives
 * on the main thread, where the activity's busy flag is cleared. For this event type, an error
 * message shows as a failure toast, a message in the returned order detail shows as a success
 * toast, and that detail is passed to notifyRefreshByOrderVo. eventCallBack does nothing beyond
 * the hook check.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.AgreePlatformSendEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 *
 * @desc 同意确认寄出
 */
public class AgreePlatformSendDealer extends BaseOrderBtnDealer{


    private void agreePlatformSendWEvent() {
        if (Wormhole.check(-2042029448)) {
            Wormhole.hook("888e6071bd3ffefab06ec64700e10867");
        }
        // Without button data or a live activity, the click is dropped silently and no event is
        // sent.
        if(mOrderDetailBtnVo == null || getActivity() == null) {
            return;
        }
        postAgreePlatformSendWEvent();
    }

    private void dealAgreeEvent(AgreePlatformSendEvent agreePlatformSendEvent) {
        if (Wormhole.check(-923070867)) {
            Wormhole.hook("4309a78a09080ddcd38a9e054e42803e");
        }
        // The error and the order detail are checked independently, so a reply carrying both shows
        // two toasts and still refreshes.
        if(!StringUtils.isNullOrEmpty(agreePlatformSendEvent.getErrMsg())) {
            Crouton.makeText(agreePlatformSendEvent.getErrMsg(), Style.FAIL).show();
        }
        if(agreePlatformSendEvent.getOrderDetailVo() != null) {
            if(!StringUtils.isNullOrEmpty(agreePlatformSendEvent.getOrderDetailVo().getMsg())) {
                Crouton.makeText(agreePlatformSendEvent.getOrderDetailVo().getMsg(), Style.SUCCESS).show();
            }
            notifyRefreshByOrderVo(agreePlatformSendEvent.getOrderDetailVo());
        }
    }

    private void postAgreePlatformSendWEvent() {
        if (Wormhole.check(788739067)) {
            Wormhole.hook("bf971b13a15372e4e94dc8f15e541d19");
        }
        // An empty order id ends here, so no request goes out without one.
        if(StringUtils.isNullOrEmpty(getOrderId())) {
            return;
        }
        AgreePlatformSendEvent event = new AgreePlatformSendEvent();
        event.setOrderId(getOrderId());
        sendEvent(event);
    }

    @Override
    public void deal() {
        if (Wormhole.check(362699833)) {
            Wormhole.hook("f1a7d2682810192931a308bf44952e8a");
        }
        agreePlatformSendWEvent();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1123433159)) {
            Wormhole.hook("765c60207f71db236c53f140d3822133");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-72824928)) {
            Wormhole.hook("dba22bc8d044d53c894750fe2436ebba");
        }
        // Busy is reset before the type check, so any event delivered here ends the busy state.
        if(getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        if(event instanceof AgreePlatformSendEvent) {
            dealAgreeEvent((AgreePlatformSendEvent) event);
        }
    }
}
