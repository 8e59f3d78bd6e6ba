/*
 * Select button that drops its text size to 10 dip when the text is wider than the space inside
 * its compound padding; the check runs after every normal measure pass.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Description:
 * 放入超出可用宽度的长文本时，会改变字体大小；
 */
public class FilterDrawerAutoSizeSelectButton extends FilterDrawerSelectButton {

    public FilterDrawerAutoSizeSelectButton(Context context) {
        this(context, null);
    }

    public FilterDrawerAutoSizeSelectButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FilterDrawerAutoSizeSelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 如果文本变长，减少文字字号
        CharSequence text = getText();
        // Available width is the measured width minus the start and end compound padding. Example:
        // 200 px measured minus 20 and 20 leaves 160 px, so text measuring 180 px shrinks. Once
        // lowered, the size stays at 10 dip, since nothing here raises it again.
        if (text != null && getPaint().measureText(text.toString()) > (getMeasuredWidth() - getCompoundPaddingStart() - getCompoundPaddingEnd())) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }
    }
}
