package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Posted while the pictures of a publish upload: count tells the stage (2 all uploaded, -2 and -3
 * failures at the later and the earlier stage).
 */
public class PicUploadEvent extends RequestEvent {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
