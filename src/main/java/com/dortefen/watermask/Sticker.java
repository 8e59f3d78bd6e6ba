/*
 * Contract for a drawable sticker. It has a minimum size that candidate bounds are tested against,
 * a base size, a bitmap source, bounds, and drawing onto a canvas.
 */
package com.dortefen.watermask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public interface Sticker {
    boolean fitsBounds(RectF bounds);

    void setMinSize(float minWidth, float minHeight);

    float getMinWidth();

    float getMinHeight();

    float getBaseWidth();

    float getBaseHeight();

    void draw(Canvas canvas);

    void setBitmap(Bitmap bitmap);

    void setBounds(Rect bounds);
}
