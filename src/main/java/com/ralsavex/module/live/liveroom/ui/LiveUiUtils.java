package com.ralsavex.module.live.liveroom.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import lib.module.live.core.room.util.CountFormatter;

/**
 * Small helpers of the live room's views and requests.
 */
public final class LiveUiUtils {

    private LiveUiUtils() {
    }

    /**
     * The user's role in the current room, which the room's requests send as their referer/role.
     */
    public static String getReferer() {
        return CountFormatter.getRole();
    }

    /**
     * The drawable drawn into a bitmap of its intrinsic size (1x1 when it has none); a
     * BitmapDrawable gives its own bitmap, null gives null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
