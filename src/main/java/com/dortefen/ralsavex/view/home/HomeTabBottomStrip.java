package com.dortefen.ralsavex.view.home;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * The indicator strip under the home tabs: like a {@link ClipDrawable}, it shows a part of its
 * drawable sized by the level (0 to 10000), but the side it grows from can be changed while it
 * moves, so the strip can follow a swipe to either tab.
 */
public class HomeTabBottomStrip extends Drawable {

    private static final int MAX_LEVEL = 10000;

    private final Drawable drawable;
    /** ClipDrawable.HORIZONTAL or ClipDrawable.VERTICAL; any other value clips both ways. */
    private final int orientation;
    private int gravity;
    private final Rect clipRect = new Rect();

    public HomeTabBottomStrip(Drawable drawable, int gravity, int orientation) {
        this.drawable = drawable;
        this.gravity = gravity;
        this.orientation = orientation;
    }

    /** The side the visible part is anchored to, e.g. Gravity.LEFT or Gravity.RIGHT. */
    public void updateGravity(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        int level = getLevel();
        if (drawable == null || level == 0) {
            return;
        }
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        if (orientation != ClipDrawable.VERTICAL) {
            w = w * level / MAX_LEVEL;
        }
        if (orientation != ClipDrawable.HORIZONTAL) {
            h = h * level / MAX_LEVEL;
        }
        Gravity.apply(gravity, w, h, bounds, clipRect);
        if (w > 0 && h > 0) {
            canvas.save();
            canvas.clipRect(clipRect);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
