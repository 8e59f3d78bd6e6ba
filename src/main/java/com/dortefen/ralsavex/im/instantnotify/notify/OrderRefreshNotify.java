/*
 * Turns an order-change push into a RefreshOrderDetailEvent posted through EventProxy. The event
 * carries the order id and the payload's md5.
 */
package com.dortefen.ralsavex.im.instantnotify.notify;

import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.instantnotify.InstantNotifyCallback;
import com.dortefen.ralsavex.vo.order.OrderMsgVo;

public class OrderRefreshNotify extends InstantNotifyCallback<OrderMsgVo> {
    @Override
    public String getType() {
        if (Wormhole.check(1700488783)) {
            Wormhole.hook("30220f4e917140a4d48ce9230b293796");
        }
        return "order_change_msg";
    }

    @Override
    public void onNotify(String jsonString, OrderMsgVo value) {
        if (Wormhole.check(1950418726)) {
            Wormhole.hook("bb45759f0c5794f6d7651f74cfb963ba");
        }
        // A null parse result posts no event.
        if (value != null) {
            RefreshOrderDetailEvent event = new RefreshOrderDetailEvent(value.getOrderId(), "");
            event.setMd5(value.getMd5());
            EventProxy.post(event);
        }
    }
}
