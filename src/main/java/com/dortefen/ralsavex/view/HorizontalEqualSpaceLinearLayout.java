/*
 * After inflation, inserts zero-size Space views with weight 1 before, between and after the
 * inflated children, so the free space along the layout is split into equal gaps. On every measure
 * pass, each space that follows a child copies that child's visibility. A hidden child therefore
 * also drops its trailing gap, and the remaining gaps stay equal.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZLinearLayout;

/**
 * @Package: com.dortefen.ralsavex.view
 * @Description: 子View之间等间距分布的LinearLayout
 */
public class HorizontalEqualSpaceLinearLayout extends ZZLinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HorizontalEqualSpaceLinearLayout(Context context) {
        super(context);
    }

    // 每个子View之后的space与该子View的可见性保持一致
    private void setChildVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30140, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Even indexes from 2 upward hold the spaces that follow a child. Index 0, the leading
        // space, is never changed and stays visible.
        for (int i = 0; i < getChildCount(); i++) {
            if (i % 2 == 0 && i >= 1) {
                getChildAt(i).setVisibility(getChildAt(i - 1).getVisibility());
            }
        }
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The count is read before the loop because each addView grows getChildCount. With
        // children A, B and C, the inserts at 0, 2, 4 and 6 give S A S B S C S: seven children,
        // four of them spaces.
        final int childCount = getChildCount();
        //向布局中添加了n+1个space
        for (int i = 0; i <= childCount; i++) {
            //布局中插入空白view
            Space view = new Space(getContext());
            //view的宽高为0，weight设为1
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);
            //在偶数位添加space
            addView(view, 2 * i);
        }
        setChildVisible();
        super.onFinishInflate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 30139, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setChildVisible();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public HorizontalEqualSpaceLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
