package com.dortefen.ralsavex.event;

import android.graphics.Bitmap;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when the status bar image ("statusBar" tag) has been fetched; the bitmap may be null or
 * recycled when the fetch gave no usable image.
 */
public class StatusBarEvent extends BaseEvent {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
