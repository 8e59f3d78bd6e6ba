/*
 * A text view that picks one of two sizes from the width its text would need at the larger one. On
 * each measure it measures the text at 12 dp. If that exceeds the view's max width it switches to
 * 10 dp, otherwise back to 12 dp, and then the normal measure runs.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

public class CateWallAutoSizeTextView extends ZZTextView {

    public final int defaultTextSize = UtilExport.MATH.dp2px(12);
    public final int shrunkTextSize = UtilExport.MATH.dp2px(10);

    public CateWallAutoSizeTextView(Context context) {
        this(context, null);
    }

    public CateWallAutoSizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CateWallAutoSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();
        if (text == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float shownTextSize = getTextSize();
        // The paint is resized only to measure and is then restored, so the shown size does not
        // change here. Example: at density 2 the sizes are 24 and 20 px, and text measuring 130 px
        // against a max width of 120 px gets 20 px.
        getPaint().setTextSize(defaultTextSize);
        float textWidth = getPaint().measureText(text.toString());
        getPaint().setTextSize(shownTextSize);
        int width = getMaxWidth();
        int currentTextSize = (int) getTextSize();
        int targetSize = textWidth > width ? shrunkTextSize : defaultTextSize;
        if (currentTextSize != targetSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX,targetSize);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
