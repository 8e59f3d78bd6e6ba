/*
 * Marks an order as handed over in person and reports the result. deal() builds a DeliverGoodEvent
 * with a fixed logistics company value and an empty tracking number, and passes it to sendEvent.
 * The main-thread callback handles the reply. When the reply carries an order detail, it shows a
 * success message and refreshes from that detail. Otherwise it may change the local order state
 * and shows any error text.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.DeliverGoodEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class FaceDeliverGoodBtnDealer extends BaseOrderBtnDealer {
    private void sendGoodsByFace() {
        if (Wormhole.check(-2108842753)) {
            Wormhole.hook("87cc47a64182f608ad4a11944559537b");
        }
        // Both an activity and a non-empty order id are required; without either, nothing is sent.
        if (getActivity() != null && !StringUtils.isNullOrEmpty(getOrderId())) {
            DeliverGoodEvent deliverGoodEvent = new DeliverGoodEvent();
            deliverGoodEvent.setOrderId(getOrderId());
            deliverGoodEvent.setLogisticsCompany("mianjiao");
            // The tracking number is sent as an empty string; the company field carries only the
            // fixed value above.
            deliverGoodEvent.setLogisticsNum("");
            sendEvent(deliverGoodEvent);
        }
    }

    @Override
    public void deal() {
        if (Wormhole.check(39819389)) {
            Wormhole.hook("869da9247a544e3e1b65e7aa988ccc46");
        }
        sendGoodsByFace();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1836036723)) {
            Wormhole.hook("e92f62ee27aeb6023032b4303424db15");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(529279322)) {
            Wormhole.hook("c063d8edcb550665c4d0d5769776bb5d");
        }
        // The busy flag is cleared before any type check, so every reply releases the UI, whatever
        // its type or outcome.
        setOnBusy(false);
        if (event instanceof DeliverGoodEvent) {
            // A non-null vo counts as success: the event's own message is shown when present, else
            // the default success text, and the page refreshes from the returned detail.
            if (((DeliverGoodEvent) event).getVo() != null) {
                final OrderDetailVo orderDetailVo = ((DeliverGoodEvent) event).getVo();
                Crouton.makeText(StringUtils.isNullOrEmpty(((DeliverGoodEvent) event).getMsg()) ? "发货成功" : ((DeliverGoodEvent) event).getMsg(), Style.SUCCESS).show();
                notifyRefreshByOrderVo(orderDetailVo);
            } else {
                // Without a detail, the event decides from the current order status whether the
                // local state must change; a null mDataSource skips this step.
                if (mDataSource != null && ((DeliverGoodEvent) event).needRefreshOrder(mDataSource.getStatus())) {
                    changeOrderState();
                }

                // Error text is shown in info style, and only when it is non-empty.
                if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                    Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                }
            }
        }
    }
}
