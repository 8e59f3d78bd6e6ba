/*
 * Supplies the thumb-up icon choices and turns drawables into bitmaps of a requested size.
 * createIconList pairs active and inactive drawable resources with an icon type. scaleDrawable
 * gets a bitmap through getBitmapFromDrawable, which returns a bitmap drawable's own bitmap or
 * draws a vector drawable into a new ARGB_8888 bitmap, and then scales that bitmap to the
 * requested size. Each method first lets a static patch hook supply its result.
 */
package app.thumbup.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.view.thumbup.IconType;

import app.res2.DrawableIds;

import java.util.ArrayList;
import java.util.List;

public class ThumbUpIconHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each call returns a new mutable list, ordered Thumb then Heart, so a caller can change it
     * without affecting other callers.
     */
    public static List<ThumbUpIconSpec> createIconList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 89606, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        ArrayList<ThumbUpIconSpec> list = new ArrayList<>();
        list.add(new ThumbUpIconSpec(DrawableIds.sv_icon_liked, DrawableIds.sv_icon_not_like, IconType.Thumb));
        list.add(new ThumbUpIconSpec(DrawableIds.sv_icon_want, DrawableIds.sv_icon_not_want, IconType.Heart));
        return list;
    }

    /**
     * Example: a 96 x 96 BitmapDrawable with width and height 48 is scaled down to 48 x 48 with
     * filtering, while a vector drawable is drawn at 48 x 48 directly, so the scaling step leaves
     * its size unchanged. A width or height of zero or less makes Bitmap creation throw
     * IllegalArgumentException.
     */
    public static Drawable scaleDrawable(Context context, Drawable drawable, int width, int height) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, drawable, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 89607, new Class[]{Context.class, Drawable.class, Integer.TYPE, Integer.TYPE}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        Bitmap bitmap = getBitmapFromDrawable(drawable, width, height);
        // The BitmapDrawable is built with the context's resources, so it takes that display's
        // density.
        Drawable scaled = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
        return scaled;
    }

    private static Bitmap getBitmapFromDrawable(Drawable drawable, int width, int height) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 89608, new Class[]{Drawable.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            if (drawable instanceof VectorDrawableCompat) {
                return getBitmapFromVectorDrawableCompat((VectorDrawableCompat) drawable, width, height);
            } else if (drawable instanceof VectorDrawable) {
                return getBitmapFromVectorDrawable((VectorDrawable) drawable, width, height);
            } else {
                // Any other drawable type, such as a ColorDrawable or LayerDrawable, fails here
                // instead of being drawn.
                throw new IllegalArgumentException("Unsupported drawable type");
            }
        }
    }

    private static Bitmap getBitmapFromVectorDrawable(VectorDrawable vectorDrawable, int width, int height) {
        Bitmap bitmap;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vectorDrawable, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 89609, new Class[]{VectorDrawable.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole canvas; otherwise the vector draws within its own
        // bounds, which are empty by default.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    private static Bitmap getBitmapFromVectorDrawableCompat(VectorDrawableCompat vectorDrawableCompat, int width, int height) {
        Bitmap bitmap;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vectorDrawableCompat, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 89610, new Class[]{VectorDrawableCompat.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // The same raster step for the support-library vector type, which is a separate class from
        // the platform VectorDrawable.
        vectorDrawableCompat.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawableCompat.draw(canvas);
        return bitmap;
    }
}
