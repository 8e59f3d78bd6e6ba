/*
 * Styles a TextView as a centered label with an icon above it: the drawable is loaded, sized to
 * the given width and height, placed on top with 3 dp of padding above 13 dip text, and the text
 * is set. The two methods differ only in text color, a fixed white resource versus a
 * caller-supplied color int.
 */
package app.shortvideo.util;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res2.ColorRes2;
import app.util.impl.UtilRegistry;

/**
 * view 带drawable 工具类
 */
public class TextDrawableUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void setDrawableTop(TextView textView, String text, int drawableRes, int width, int height) {
        if (PatchProxy.proxy(new Object[]{textView, text, Integer.valueOf(drawableRes), Integer.valueOf(width), Integer.valueOf(height)}, null, changeQuickRedirect, true, 89237, new Class[]{TextView.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Drawable commonDrawable22 = UtilRegistry.getAppUtil().getDrawable(drawableRes);
        // setCompoundDrawables draws with the drawable's own bounds, so these must be set first;
        // width and height here are pixel sizes, unlike the dp padding and dip text size.
        commonDrawable22.setBounds(0, 0, width, height);
        // Passing null for left, right and bottom clears any drawables already in those places.
        textView.setCompoundDrawables(null, commonDrawable22, null, null);
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablePadding(UtilRegistry.getMathUtil().dp2px(3.0F));
        textView.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setText(text);
    }

    public static void setDrawableTopColored(TextView textView, String text, @ColorInt int color, int drawableRes, int width, int height) {
        if (PatchProxy.proxy(new Object[]{textView, text, Integer.valueOf(color), Integer.valueOf(drawableRes), Integer.valueOf(width), Integer.valueOf(height)}, null, changeQuickRedirect, true, 89238, new Class[]{TextView.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Drawable commonDrawable22 = UtilRegistry.getAppUtil().getDrawable(drawableRes);
        commonDrawable22.setBounds(0, 0, width, height);
        textView.setCompoundDrawables(null, commonDrawable22, null, null);
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablePadding(UtilRegistry.getMathUtil().dp2px(3.0F));
        // color is an ARGB value, not a resource id, as the @ColorInt parameter marks.
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setText(text);
    }
}
