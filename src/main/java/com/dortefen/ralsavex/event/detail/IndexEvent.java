/*
 * Carries one int index on top of BaseEvent; it stays 0 until setIndex stores a value.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.hackdex.Hack;

public class IndexEvent extends BaseEvent {

    int index;
    public IndexEvent()
    {
        Class<Hack> hack = Hack.class;
    }
    public void setIndex(int index)
    {
        this.index = index;
    }
}
