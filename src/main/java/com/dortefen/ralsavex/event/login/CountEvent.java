/*
 * Carries an int count on RequestEvent; it starts at 0.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CountEvent extends RequestEvent {
    /**
     * Public and non-final, and the constructor does not copy it into count.
     */
    public static int DEFAULT_COUNT = 4;
    private int count;

    static
    {
        Class<Hack> hack = Hack.class;
    }

    public CountEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
