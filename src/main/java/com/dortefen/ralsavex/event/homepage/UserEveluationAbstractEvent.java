package com.dortefen.ralsavex.event.homepage;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class UserEveluationAbstractEvent extends BaseEvent {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
