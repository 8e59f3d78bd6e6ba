/*
 * A RequestEvent that carries an int color and an Android Bitmap. Both are plain fields with no
 * checks on what is stored.
 */
package com.dortefen.ralsavex.event;

import android.graphics.Bitmap;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class BitmapColorEvent extends RequestEvent {

    private int color;

    private Bitmap bitmap;

    public BitmapColorEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        // Prints whether the bitmap is null rather than the bitmap itself, so an event with no
        // bitmap shows "bitmap: true".
        return "color:" + color + "  bitmap: " + (bitmap == null);
    }
}
