package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Posted by the camera page with the picture just taken; note holds its path (or url).
 */
public class TakePictureEvent extends RequestEvent {

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
