/*
 * A request event adding no fields to RequestEvent; its type alone sets it apart.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class LogoutEvent extends RequestEvent {

    public LogoutEvent()
    {
        Class<Hack> hack = Hack.class;
    }
}
