/*
 * Handles order_change_msg pushes by posting a RefreshOrderDetailEvent through EventProxy. The
 * event carries the order id, an empty second argument and the push's md5, and the refresh itself
 * is left to subscribers of that event. A null parsed object posts nothing.
 */
package com.dortefen.ralsavex.instantnotify;

import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.order.OrderMsgVo;

public class OrderRefreshNotify extends InstantNotifyCallback<OrderMsgVo> {
    @Override
    public void onNotify(String data, OrderMsgVo dataObject) {
        if (Wormhole.check(705671874)) {
            Wormhole.hook("113802c24af6234fffeae5a5ebdcd34e", data, dataObject);
        }
        if (dataObject != null) {
            RefreshOrderDetailEvent refreshOrderDetailEvent = new RefreshOrderDetailEvent(dataObject.getOrderId(), "");
            refreshOrderDetailEvent.setMd5(dataObject.getMd5());
            EventProxy.post(refreshOrderDetailEvent);
        }
    }

    @Override
    public String getType() {
        if (Wormhole.check(1479374478)) {
            Wormhole.hook("525ebaba15a7691b3aa3c9c3e05e73a9");
        }
        return "order_change_msg";
    }
}
