/*
 * A drawer select button that keeps the base styling but chooses its text size on each measure. It
 * uses 12dp when the label fits on one line within the width left after compound padding, and 10dp
 * when it does not.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.util.core.AppUtils;

public class FilterDrawerAutoSizeSelectButton extends FilterDrawerSelectButton {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Chains to the three-argument constructor with the platform text view style as the default.
     */
    public FilterDrawerAutoSizeSelectButton(Context context) {
        this(context, null);
    }

    public FilterDrawerAutoSizeSelectButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FilterDrawerAutoSizeSelectButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Twelve dp in pixels, computed once when the class loads, because Paint.setTextSize takes
     * pixels.
     */
    private static final int DP12 = AppUtils.dimen().dp2px(12f);

    /**
     * 12dp放不下时缩小为10dp
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 53733, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        // Measures first, so that getMeasuredWidth holds this pass's width before the label is
        // tested.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text = getText();
        if (text == null) {
            return;
        }
        // Resets the paint to 12dp before measuring, so the test always starts from 12dp.
        // Measuring at a current size of 10dp would let a label pass and switch back to 12dp, only
        // to fail on the next pass.
        getPaint().setTextSize(DP12);
        float w1 = getPaint().measureText(text.toString());
        // Example: a 100px width with 8px of padding on each side leaves 84px, so a label 90px
        // wide at 12dp is set to 10dp.
        if (w1 > getMeasuredWidth() - getCompoundPaddingStart() - getCompoundPaddingEnd()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        }
    }
}
