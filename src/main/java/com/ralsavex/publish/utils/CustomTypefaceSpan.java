/*
 * A text span that draws and measures text with a supplied Typeface. When the new typeface lacks
 * bold or italic styling that the paint's current typeface had, it keeps that styling by faking it
 * on the paint.
 */
package com.ralsavex.publish.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 字体类span
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The typeface actually applied to the paint; the family name goes only to the superclass.
     */
    public final Typeface typeface;

    /**
     * Constructor.
     */
    public CustomTypefaceSpan(final String family, final Typeface type) {
        super(family);
        typeface = type;
    }

    /**
     * Apply typeface to paint.
     */
    public static void applyTypeface(final Paint paint, final Typeface familyTypeface) {
        if (PatchProxy.proxy(new Object[]{paint, familyTypeface}, null, changeQuickRedirect, true, 83132, new Class[]{Paint.class, Typeface.class}, Void.TYPE).isSupported) {
            return;
        }

        int oldStyle;
        final Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // fake holds the style bits the old typeface had that the new one lacks. For example, an
        // old BOLD_ITALIC with a new NORMAL gives fake = BOLD|ITALIC, so both are faked; an old
        // BOLD with a new BOLD gives 0, so nothing is faked. familyTypeface must not be null.
        final int fake = oldStyle & ~familyTypeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // Italic is simulated by shearing the glyphs horizontally, since the typeface itself
            // has no italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(familyTypeface);
    }

    @Override
    public void updateDrawState(final TextPaint drawState) {
        if (PatchProxy.proxy(new Object[]{drawState}, this, changeQuickRedirect, false, 83130, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }

        // Drawing and measuring both apply the same typeface, so the measured width matches what
        // is drawn.
        applyTypeface(drawState, typeface);
    }

    @Override
    public void updateMeasureState(final TextPaint paint) {
        if (PatchProxy.proxy(new Object[]{paint}, this, changeQuickRedirect, false, 83131, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }

        applyTypeface(paint, typeface);
    }
}
