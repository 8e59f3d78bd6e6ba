package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class PraiseFriendEvent extends BaseEvent {
    private long msgid;
    private long userid;

    public long getMsgid() {
        return msgid;
    }

    public long getUserid() {
        return userid;
    }
}
