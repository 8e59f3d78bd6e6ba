package com.ralsavex.module.image.editor.logic;

import android.widget.TextView;

/**
 * The style that {@link PhotoEditor#editText} gives a text view over the picture. Only the values
 * set here are applied; the others stay as the view has them.
 */
public class TextStyleBuilder {

    private Integer textColor;

    public TextStyleBuilder withTextColor(int color) {
        textColor = color;
        return this;
    }

    public void applyStyle(TextView textView) {
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
    }
}
