/*
 * Turns the existing child views of this LinearLayout into a banner page indicator.
 * setSelectedPosition widens the chosen child and gives it the selected background, and shrinks
 * every other child and gives it the unselected one. The children are not created here and must
 * carry LinearLayout.LayoutParams.
 */
package com.ralsavex.module.community.business.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.log.ZLog;
import app.ui.ids2.DrawableIds;
import app.util.impl.UtilRegistry;

public class CyBannerIndicatorView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pixel widths converted from dp once, when the class loads; the selected dot is 7dp wide and
     * the others are 3dp.
     */
    public static final int unselectedWidth = UtilRegistry.getMathUtil().dp2px(3.0F);
    public static final int dotSize = UtilRegistry.getMathUtil().dp2px(4.0F);
    public static final int selectedWidth = UtilRegistry.getMathUtil().dp2px(7.0F);
    /** Margin on each inner side of a dot, so neighbouring dots sit 2 * DOT_MARGIN apart. */
    public static final int DOT_MARGIN = UtilRegistry.getMathUtil().dp2px(2.0F);

    public CyBannerIndicatorView(Context context) {
        this(context, null);
    }

    public CyBannerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyBannerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectedPosition(@IntRange(from = 0) int selectedPosition) {
        if (PatchProxy.proxy(new Object[]{selectedPosition}, this, changeQuickRedirect, false, 53889, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        int count = getChildCount();
        // A negative index, or one at or above the child count, is only logged and leaves the
        // current widths and backgrounds as they were; e.g. with 3 children, position 3 is
        // rejected.
        if (count <= selectedPosition || selectedPosition < 0) {
            ZLog.traceMessage("selectedPosition is invalid");
            return;
        }
        for (int i = 0; i < count; ++i) {
            View tempView = getChildAt(i);
            // The cast assumes LinearLayout params, and setLayoutParams below applies them again
            // so the changed width takes effect in layout.
            LayoutParams params = (LayoutParams) tempView.getLayoutParams();
            if (i == selectedPosition) {
                params.width = selectedWidth;
                tempView.setBackgroundResource(DrawableIds.cy_background_homev2_banner_selected);
            } else {
                params.width = unselectedWidth;
                tempView.setBackgroundResource(DrawableIds.cy_background_homev2_banner_unselect);
            }
            tempView.setLayoutParams(params);
        }
    }

}
