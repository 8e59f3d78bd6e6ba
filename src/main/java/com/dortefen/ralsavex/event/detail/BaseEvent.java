/*
 * Adds no state to RequestEvent; the index, keyword, paging, search and order-detail events extend
 * it.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class BaseEvent extends RequestEvent {

    public BaseEvent()
    {
        Class<Hack> hack = Hack.class;
    }

}
