package com.ralsavex.publish.utils;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws its text at a given size (px) and colour, for the small suffixes next to publish prices
 * and titles.
 */
public class TextSizeColorSpan extends MetricAffectingSpan {

    private final int textSize;
    private final int textColor;

    public TextSizeColorSpan(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(textSize);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
