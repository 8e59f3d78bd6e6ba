/*
 * Request event with no data of its own, posted as a bare signal.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class RegisterEvent extends RequestEvent {
    public RegisterEvent(){
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Builds a new event and passes it to EventManager.postEvent, so callers need no instance of
     * their own.
     */
    public static void register(){
        EventManager.postEvent(new RegisterEvent());

    }
}
