package app.shared.live.room.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Backgrounds of the live room's message rows.
 */
public final class DrawableUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    private DrawableUtils() {
    }

    /** A rectangle filled with color whose corners are rounded by radius pixels. */
    public static Drawable createRoundRect(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
