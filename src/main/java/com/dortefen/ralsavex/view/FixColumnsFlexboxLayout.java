/*
 * Lays children out in a fixed number of equal-width columns on a wrapping flexbox. Before each
 * measure pass, onMeasure derives one width from the offered width, the column count and the
 * column gap. It writes that width into every child's layout params. It also gives children past
 * the first column a left gap and children past the first row a top gap. The width is chosen so
 * that a row of mColumnsNumber children plus their gaps fits within the measured width.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Description: 固定列数的FlexboxLayout
 * 默认列数为1，间距为0
 * 只需要设置每列的间距，与列数即可
 * 高度由FlexboxLayout特性, 会自适应
 */
public class FixColumnsFlexboxLayout extends FlexboxLayout{

    /**
     * Patch redirect checked at the start of initView and onMeasure; when it reports a call as
     * supported, the method returns without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 每行列数
     */
    private int mColumnsNumber;
    /**
     * 列间距
     */
    private int mColumnsMargin;
    /**
     * 行间距
     */
    private int mRowsMargin;

    public FixColumnsFlexboxLayout(Context context) {
        super(context);
        initView();
    }

    public FixColumnsFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FixColumnsFlexboxLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Splits totalWidth equally after taking out the gaps between columns; e.g. 1000 px, 3 columns
     * and a 20 px gap give (1000 - 2*20)/3 = 320. Integer division rounds the share down.
     */
    private int getChildWidth(int totalWidth){
        if(mColumnsNumber == 1){
            return totalWidth;
        }

        return (totalWidth - (mColumnsNumber - 1)*mColumnsMargin)/mColumnsNumber;
    }

    private void initView(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30028, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Wrapping must be on so children can move to new lines once a row is full.
        setFlexWrap(FlexWrap.WRAP);
        mColumnsNumber = 1;
    }

    private void setNotFirstColumnsMargin(FlexboxLayout.LayoutParams layoutParams, int position){
        // Positions divisible by the column count begin a row and get no left gap; with 3 columns,
        // positions 0, 3 and 6 are skipped.
        if(position == 0 || position % mColumnsNumber == 0){
            return;
        }
        layoutParams.leftMargin = mColumnsMargin;
    }

    private void setNotFirstRowsMargin(FlexboxLayout.LayoutParams layoutParams, int position){
        // The first mColumnsNumber positions form the first row, which gets no top gap.
        if(position < mColumnsNumber){
            return;
        }
        layoutParams.topMargin = mRowsMargin;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 30029, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The size is taken whatever the MeasureSpec mode, so the width offered by the parent
        // drives the column width.
        int childWidth = getChildWidth(MeasureSpec.getSize(widthMeasureSpec));
        int children = getChildCount();
        for (int i = 0; i < children; i++) {
            View child = getChildAt(i);

            FlexboxLayout.LayoutParams childLayoutParams =
                    (FlexboxLayout.LayoutParams) child.getLayoutParams();

            childLayoutParams.setWidth(childWidth);

            // Margins are written only when the gap is positive; with a zero gap the child keeps
            // whatever margins its params already hold.
            if(mColumnsMargin > 0){
                setNotFirstColumnsMargin(childLayoutParams, i);
            }

            if(mRowsMargin > 0){
                setNotFirstRowsMargin(childLayoutParams, i);
            }
        }
        // Params are updated before the flexbox measures, so its pass uses the new widths and
        // margins.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Values below 1 become 1; the new count applies on the next measure pass, since no relayout
     * is requested here.
     */
    public void setColumnsNumber(int number){
        if(number < 1){
            number = 1;
        }
        mColumnsNumber = number;
    }

    public void setColumnsMargin(int margin){
        mColumnsMargin = margin;
    }

    public void setRowsMargin(int margin){
        mRowsMargin = margin;
    }
}
