/*
 * Draws a row of small indicator dots, one plain View child per item, and marks one dot as
 * selected by widening it and swapping its background. bindView rebuilds all children from the
 * current sizes and drawables, then hands off to setSelectedPosition, which shrinks the previously
 * selected dot back and enlarges the new one. The size and drawable setters only change fields, so
 * they take effect on the next bindView or setSelectedPosition call.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.util.impl.UtilRegistry;

public class IndicatorLayout extends ZZLinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public IndicatorLayout(Context context) {
        super(context);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Index of the dot drawn as selected; bindView sets it directly, and setSelectedPosition moves
     * it only when the new index is in range.
     */
    private int mSelectedPosition;
    private int mCount;
    /**
     * Default dot height and unselected width, selected width and left gap, converted once per
     * instance from 6, 14 and 4 through dp2px.
     */
    private int mUnSelectedItemWidth = UtilRegistry.getMathUtil().dp2px(6.0F);
    private int mSelectedItemWidth = UtilRegistry.getMathUtil().dp2px(14.0F);
    private int mGapWidth = UtilRegistry.getMathUtil().dp2px(4.0F);

    private Drawable mUnSelectedDrawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.a5s);
    private Drawable mSelectedDrawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.a5r);

    {
        mCount = 0;
    }

    public void bindView(int count, int selectedPosition) {
        // When PatchProxy reports the call as handled, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{count, selectedPosition}, this, changeQuickRedirect, false, 30155, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        mCount = count;
        // Stored before the dots exist, so the reset step in setSelectedPosition hits a freshly
        // made plain dot and has no effect. Example: count 3 and selected 1 give three 6dp squares
        // with 4dp left margins, and then the middle one widens to 14dp.
        mSelectedPosition = selectedPosition;
        removeAllViews();
        for (int i = 0; i < mCount; i++) {
            View itemView = new View(getContext());
            LinearLayout.LayoutParams params;
            // Every dot starts square at the unselected width; the selected dot only gets wider,
            // and its height stays the same.
            params = new LinearLayout.LayoutParams(mUnSelectedItemWidth, mUnSelectedItemWidth);
            params.leftMargin = mGapWidth;
            itemView.setLayoutParams(params);
            itemView.setBackground(mUnSelectedDrawable);
            addView(itemView);
        }

        setSelectedPosition(selectedPosition);
    }

    public void setIndicatorDrawable(Drawable unSelectedDrawable, Drawable selectedDrawable){
        this.mUnSelectedDrawable = unSelectedDrawable;
        this.mSelectedDrawable = selectedDrawable;
    }

    public void setIndicatorItemWidth(int unSelectedItemWidth, int selectedItemWidth, int gapWidth){
        this.mUnSelectedItemWidth = unSelectedItemWidth;
        this.mSelectedItemWidth = selectedItemWidth;
        this.mGapWidth = gapWidth;
    }

    public void setSelectedPosition(int selectedPosition) {
        if (PatchProxy.proxy(new Object[]{selectedPosition}, this, changeQuickRedirect, false, 30156, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The old selection is undone first; a stale index beyond the child count, such as after a
        // bindView with fewer items, is skipped.
        if (mSelectedPosition >= 0) {
            if (getChildCount() > mSelectedPosition) {
                View view = getChildAt(mSelectedPosition);
                view.getLayoutParams().width = mUnSelectedItemWidth;
                view.setBackground(mUnSelectedDrawable);
                view.requestLayout();
            }
        }
        // A negative or out-of-range index leaves no dot selected and keeps mSelectedPosition at
        // its old value.
        if (selectedPosition >= 0 && getChildCount() > selectedPosition) {
            View view = getChildAt(selectedPosition);
            view.getLayoutParams().width = mSelectedItemWidth;
            view.setBackground(mSelectedDrawable);
            mSelectedPosition = selectedPosition;
        }
    }
}
