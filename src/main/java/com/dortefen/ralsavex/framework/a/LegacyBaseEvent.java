package com.dortefen.ralsavex.framework.a;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * The request event of the older order and refund buttons (vo.btn.order, view.refund): a
 * {@link BaseEvent} that a module answers through setCallBack's {@link LegacyEventCallBack}.
 */
public class LegacyBaseEvent extends BaseEvent {

    public LegacyBaseEvent() {
        super();
    }

    public LegacyBaseEvent(String token) {
        super(token);
    }
}
