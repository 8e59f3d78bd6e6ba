/*
 * A request event holding one integer code, set by the constructor and read back through getCode.
 */
package com.dortefen.ralsavex.event.code;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class IdEvent extends RequestEvent {
    /**
     * The -1 default never survives, because the only constructor always assigns code.
     */
    private int code = -1;

    public IdEvent(int code) {
        this.code = code;
        Class<Hack> hackClass = Hack.class;
    }

    public int getCode() {
        return code;
    }
}
