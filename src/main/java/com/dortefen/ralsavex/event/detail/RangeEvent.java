/*
 * Adds an offset and a limit to RequestEvent, and is the parent of the chat, notice,
 * system-message and time events.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class RangeEvent extends RequestEvent {
    private int offset;
    private int limit;

    /**
     * Both values start at 0 until their setters run.
     */
    public RangeEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
