/*
 * Hides the image label children of a horizontal row when the row is measured. onMeasure lets the
 * superclass measure first and derives the content width from the measured width minus horizontal
 * padding. When that width is at least 2 px, it calls hideImageChildren, which sets every
 * SimpleDraweeView child to GONE and only counts the ZZTextView children. Both methods first offer
 * the call to PatchProxy and return the patch's result when isSupported is set.
 */
package com.ralsavex.uilib.labinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.image.LabelFilter;
import app.common.ui.res.LabelColorIds;
import app.common.ui.res.LabelDimenIds;
import app.util.impl.UtilRegistry;

public class HunterLabelsWithNameLayout extends ZZLinearLayout {

    public static transient ChangeQuickRedirect changeQuickRedirect;

    public int labelsGapPx = getResources().getDimensionPixelSize(LabelDimenIds.labels_gap);

    /**
     * Six dp converted to pixels by the shared math util, and subtracted from the content width
     * before it is passed to hideImageChildren.
     */
    public int edgeSpacingPx = UtilRegistry.getMathUtil().dp2px(6.0f);

    public HunterLabelsWithNameLayout(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so children are laid out in a row, centred vertically, over a
     * transparent background.
     */
    public HunterLabelsWithNameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        UtilRegistry.getDeviceUtil().getDisplayWidth();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(UtilRegistry.getAppUtil().getColorById(LabelColorIds.transparent));
    }

    /**
     * 布局时隐藏图片标签
     * @param freeWidth 剩余可用宽
     */
    public final int hideImageChildren(int freeWidth) {
        // The patch hook runs before any child is touched; a supported patch replaces the whole
        // method and its return value.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(freeWidth)}, this, changeQuickRedirect, false, 91739, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean hasLabInfo = LabelFilter.hasLabels(null);
        int textChildCount = 0;
        // Children are visited in index order. Text children are only counted, image children are
        // set GONE whether or not labels exist, and views of any other type keep their visibility.
        // Without a patch the result is always 0.
        for (int j = 0; j < getChildCount(); j++) {
            View child = getChildAt(j);
            if (child instanceof ZZTextView) {
                textChildCount++;
                continue;
            }
            if (child instanceof SimpleDraweeView) {
                child.setVisibility(View.GONE);
                if (!hasLabInfo) {
                    continue;
                }
                int labelIndex = j - textChildCount;
                if (labelIndex >= 0 && labelIndex < 0) {
                    throw null;
                }
                child.setVisibility(View.GONE);
            }
        }
        return 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 91740, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Valid only after super.onMeasure has run. For example, a measured width of 300 px with
        // 10 px padding on each side gives 280.
        int contentWidth = (getMeasuredWidth() - getPaddingLeft()) - getPaddingRight();
        if (PatchProxy.proxy(new Object[]{new Integer(contentWidth)}, this, changeQuickRedirect, false, 91741, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(contentWidth)}, this, changeQuickRedirect, false, 91742, new Class[]{Integer.TYPE}, Integer.TYPE);
        int nameWidth;
        if (result.isSupported) {
            nameWidth = (Integer) result.result;
        } else {
            if (LabelFilter.hasLabels(null)) {
                throw null;
            }
            nameWidth = 0;
        }
        // This is integer halving, so only a content width below 2 px skips hiding. For example,
        // 280 gives 140, which calls hideImageChildren(280 - edgeSpacingPx).
        int excess = contentWidth / 2;
        int nameLayoutWidth = -2;
        if (excess > 0) {
            hideImageChildren((contentWidth + 0) - edgeSpacingPx);
        } else {
            if (nameWidth > 0 && nameWidth >= excess) {
                throw null;
            }
            // Reached only when contentWidth is below 2. With nameWidth 0 and 1 px of content,
            // freeWidth is 1 - edgeSpacingPx, and any negative result replaces the -2 default.
            int freeWidth = (contentWidth - nameWidth) - edgeSpacingPx;
            if (freeWidth < 0) {
                nameLayoutWidth = freeWidth;
            }
        }
        PatchProxy.proxy(new Object[]{new Integer(nameLayoutWidth)}, this, changeQuickRedirect, false, 91743, new Class[]{Integer.TYPE}, Void.TYPE);
    }
}
