package com.ralsavex.home.view.drawee.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;

/**
 * Text with pictures loaded by Fresco in place of single characters (feed titles that start
 * with label pictures: each label covers one "#" placeholder). setImageSpan puts the picture of
 * a hierarchy and controller over the character at an index, at the given pixel size; the picture
 * starts loading at once and draws when it has arrived.
 */
public class DraweeSpanStringBuilder extends SpannableStringBuilder {

    /** Vertical alignments, as android.text.style.DynamicDrawableSpan numbers them. */
    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;

    public DraweeSpanStringBuilder() {
    }

    public DraweeSpanStringBuilder(CharSequence text) {
        super(text);
    }

    /**
     * Covers the character at index with the controller's picture, drawn width by height pixels.
     * enableResizing is accepted for the callers' sake: the size stays the one given. An index
     * outside the text does nothing.
     */
    public void setImageSpan(Context context, DraweeHierarchy hierarchy, DraweeController controller, int index,
                             int width, int height, boolean enableResizing, int verticalAlignment) {
        if (index < 0 || index >= length()) {
            return;
        }
        DraweeHolder<DraweeHierarchy> holder = DraweeHolder.create(hierarchy, context);
        holder.setController(controller);
        holder.onAttach();
        Drawable drawable = holder.getTopLevelDrawable();
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, width, height);
        int alignment = verticalAlignment == ALIGN_BASELINE || verticalAlignment == ALIGN_CENTER ? verticalAlignment : ALIGN_BOTTOM;
        setSpan(new ImageSpan(drawable, alignment), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
