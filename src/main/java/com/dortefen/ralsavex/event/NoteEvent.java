/*
 * Event carrying one note string, null until setNote is called. getNote returns the last value
 * stored unchanged.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class NoteEvent extends RequestEvent {
    private String note;

    public NoteEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
