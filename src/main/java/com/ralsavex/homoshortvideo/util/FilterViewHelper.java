/*
 * Holds a LinearLayout container and an item spacing that a Flexbox layout-params subclass reads
 * to give each child an equal share of the container's inner width. Two static keys name the
 * sort-policy and quick-filter options.
 */
package com.ralsavex.homoshortvideo.util;

import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;

public class FilterViewHelper {

    private LinearLayout container;
    private int itemSpacing;
    /**
     * 排序策略的筛选项
     */
    public static String sortPolicyKey = "sortpolicy";
    /**
     * 快捷筛选的筛选项
     */
    public static String fastFiltrateKey = "fastfiltrate";

    class FlexboxAverageItemParams extends FlexboxLayout.LayoutParams{

        private float spanCount;

        FilterViewHelper helper;

        /**
         * Returns the share of the width inside the padding that one item takes, so spanCount
         * items plus spanCount-1 gaps fill a row. For example, width 1000, padding 20+20, spacing
         * 10 and spanCount 4 give (960-30)/4/960 ≈ 0.2422, or 0.2412 after the margin.
         */
        @Override
        public float getFlexBasisPercent() {
            int measuredWidth = helper.container.getMeasuredWidth();
            float percent = measuredWidth;
            float flex = 0;
            if(measuredWidth != 0){
                flex = (percent - helper.container.getPaddingLeft() - helper.container.getPaddingRight()) - helper.itemSpacing * (spanCount - 1);
                flex /= spanCount;
                flex /= (percent - helper.container.getPaddingLeft() - helper.container.getPaddingRight());
                //留出 0.1% 的余量
                return flex - 0.001F;
            }
            // While the container is unmeasured its width is 0, so the basis is 0.
            return 0;
        }

        protected FlexboxAverageItemParams() {
            // Width and height start at 0, and sizing along the row is left to
            // getFlexBasisPercent.
            super(0, 0);
        }
    }


}
