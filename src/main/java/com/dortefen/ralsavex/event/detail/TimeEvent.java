/*
 * Adds a long timestamp to RangeEvent's offset and limit; it stays 0 until setTimestamp stores
 * one.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.hackdex.Hack;

public class TimeEvent extends RangeEvent {

    private long timestamp;

    public TimeEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
