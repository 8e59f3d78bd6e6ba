/*
 * Event with a public refreshRequired flag, false by default, that readers may set or read
 * directly.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CallbackEvent extends RequestEvent {

    public boolean refreshRequired;

    private EventCallback callback;

    public CallbackEvent() {
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void setCallBack(EventCallback callBack) {
        // The super call keeps the base RequestEvent's callback set as well, so code that reads
        // the callback through the base class still finds it.
        super.setCallBack(callBack);
        this.callback = callBack;
    }

}
