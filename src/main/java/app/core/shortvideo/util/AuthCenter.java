package app.core.shortvideo.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 短视频页面用的图片工具：把 Drawable 画成 Bitmap。
 */
public final class AuthCenter {
    /** Referenced by callers' patch lookups; nothing is patched here. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private AuthCenter() {
    }

    /**
     * BitmapDrawable 直接取其位图；其他按固有尺寸（无尺寸时 1x1）画到新位图上。null 返回 null
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
