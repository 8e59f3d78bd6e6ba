/*
 * Flexbox layout params that size each item so that lineCount items fill one row of the screen
 * width times widthPercent, with itemSpace between items and lfPadding on each side.
 */
package com.dortefen.ralsavex.view.flexbox;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.home.util.ScreenUtils;

public class FlexboxAverageItemParams extends FlexboxLayout.LayoutParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 一行几个元素
     */
    public int lineCount = 3;
    /**
     * item间距
     */
    public int itemSpace = ScreenUtils.dipToPx(12.0F);
    /**
     * 左右边距
     */
    public int lfPadding = ScreenUtils.dipToPx(12.0F);
    /**
     * 宽度占屏幕的比例
     */
    public float widthPercent = 1.0f;

    /**
     * @param lineCount 一行几个元素
     */
    public FlexboxAverageItemParams(int width, int height, int lineCount) {
        super(width, height);
        this.lineCount = lineCount;
    }

    @Override
    public float getFlexBasisPercent() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31724, new Class[0], Float.TYPE);
        if (proxyResult.isSupported) {
            return (Float) proxyResult.result;
        }
        //宽度=屏宽*宽度占比
        float width = ScreenUtils.getScreenWidth() * widthPercent;
        //计算有效的宽度
        float validWidth = (width - lfPadding * 2 - itemSpace * (lineCount - 1));
        // Example: a 1080 px screen, widthPercent 1, lfPadding and itemSpace of 36 px and
        // lineCount 3 give validWidth 1080 - 72 - 72 = 936. Each item is then 312 / 1080 ≈ 0.2889,
        // returned as 0.2879, and the 0.001 taken off keeps the row just under full width.
        // lineCount must be at least 1.
        return validWidth / lineCount / width - 0.001f;
    }

    public void setItemSpaceAndPadding(int itemSpace, int lfPadding) {
        this.itemSpace = itemSpace;
        this.lfPadding = lfPadding;
    }

    public void setParentWidthPercent(float widthPercent) {
        this.widthPercent = widthPercent;
    }

}
