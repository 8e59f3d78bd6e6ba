/*
 * Lays out a row of label images only, each 15dp tall with a width set by the label's aspect
 * ratio. They are limited by a count, a per-label maximum width and the space the parent leaves.
 * setLabels filters the list, and checkAndAddSimpleView then reuses or creates SimpleDraweeView
 * children by label position and records the bound ones in activeChildren. Each onLayout walks
 * those children using their measured widths. It shows those whose running total fits within the
 * smaller of the layout width and getAvailableMaxWidth, and hides the rest. In left-margin mode,
 * draw shifts the content right by the available width minus the visible labels' width when some
 * are hidden.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 只是完成标签的宽度绘制,不做文字处理
 */
public class ZZLabelsLinearLayoutV2 extends ZZLinearLayout {

    /**
     * [列表式标签数据]
     */
    private List<LabInfo> listData;
    /**
     * 标签与标签的距离
     */
    private int marginRight = getResources().getDimensionPixelSize(R.dimen.labels_gap);
    /**
     * [标签的数量, 只显示这么多]
     */
    private int mLimit;
    private Runnable runRequestLayout;

    /**
     * 是否是左边有间距
     */
    private boolean isMarginLeft;


    /**
     * [标签总宽度]
     */
    int visibleTotalWidth;

    /**
     * The available width from getAvailableMaxWidth, refreshed by every setLabelsData and read by
     * getOffsetViewWidth.
     */
    int maxWidth;

    /**
     * A cap in px on one label plus its gap; wider labels are skipped. Unlimited until
     * setLayoutMaxWidth is called.
     */
    private int mLayoutMaxWidth = Integer.MAX_VALUE;

    /**
     * Children bound to a label by the last checkAndAddSimpleView call.
     */
    private final List<View> activeChildren = new ArrayList<>();

    public ZZLabelsLinearLayoutV2(Context context) {
        this(context, null);
    }

    public ZZLabelsLinearLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        runRequestLayout = new Runnable() {
            @Override
            public void run() {
                if (Wormhole.check(1061327041)) {
                    Wormhole.hook("e3a88870c7651463d0cd57b7bf3e032e");
                }

                requestLayout();
            }
        };
    }

    /**
     * 设置图片数据
     */
    private void checkAndAddSimpleView() {
        if (Wormhole.check(67176981)) {
            Wormhole.hook("dd95d84751ab6598cbaf26b74baa6a4e");
        }

        // Every child is hidden and activeChildren emptied, so the loop below re-enables only
        // labels in use.
        int childCount = getChildCount();

        // 重设所有的标签的状态
        activeChildren.clear();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).setVisibility(GONE);
        }

        if (ListUtils.getSize(listData) == 0) {
            return;
        }

        // A child at index i is reused for label i; a skipped label leaves any child at that index
        // hidden and out of activeChildren.
        for (int i = 0; i < listData.size() && i < mLimit; i++) {
            LabInfo info = listData.get(i);
            if (!ConvertLabelUtil.isValid(info) || Float.valueOf(info.getHeight().intValue()) <= 0) {
                continue;
            }

            int commonHeight = DimensUtil.dip2px(15);
            int childWidth = 0;
            if (info.getHeight().intValue() > 0) {
                childWidth = DimensUtil.dip2px(Float.valueOf(info.getWidth().intValue()) / Float.valueOf(info.getHeight().intValue()) * 15);
            }
            // Example: a 90x30 image gives 3*15 = 45dp, which is 90px at density 2; with a 10px
            // gap widthFleated is 100, so the label is skipped if mLayoutMaxWidth is below 100.
            int widthFleated = childWidth + marginRight;

            // 如果超过了指定的宽度,那么就不显示该标签
            if (mLayoutMaxWidth < widthFleated) {
                continue;
            }

            // 真实的标签位置
            SimpleDraweeView simpleDraweeView;
            // Past the current children a new view is appended; otherwise the existing view has
            // its params, image and visibility updated in place.
            if (i >= childCount) {
                simpleDraweeView = new SimpleDraweeView(getContext());
                LayoutParams layoutParams = new LayoutParams(childWidth, commonHeight);

                if (!isMarginLeft) {
                    layoutParams.setMargins(0, 0, marginRight, 0);
                } else {
                    layoutParams.setMargins(marginRight, 0, 0, 0);
                }

                layoutParams.gravity = Gravity.CENTER_VERTICAL;

                simpleDraweeView.setLayoutParams(layoutParams);
                GenericDraweeHierarchy hierarchy;
                if (simpleDraweeView.getHierarchy() != null) {
                    hierarchy = simpleDraweeView.getHierarchy();
                } else {
                    hierarchy = new GenericDraweeHierarchyBuilder(getResources()).build();
                    simpleDraweeView.setHierarchy(hierarchy);
                }
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                ImageUtils.setImageUrlToFrescoView(simpleDraweeView, info.getLabelImage());
                addView(simpleDraweeView);
            } else {
                simpleDraweeView = (SimpleDraweeView) getChildAt(i);
                LayoutParams layoutParams = (LayoutParams) simpleDraweeView.getLayoutParams();
                layoutParams.width = childWidth;
                layoutParams.height = commonHeight;
                // The gap goes on the left in left-margin mode and on the right otherwise, as for
                // new views.
                layoutParams.setMargins(isMarginLeft ? marginRight : 0, 0, isMarginLeft ? 0 : marginRight, 0);
                ImageUtils.setImageUrlToFrescoView(simpleDraweeView, info.getLabelImage());
                simpleDraweeView.setVisibility(VISIBLE);
            }
            activeChildren.add(simpleDraweeView);
        }
    }

    /**
     * 设置数据
     * @param widthIn
     */
    private void setLabelsData(int widthIn) {
        if (Wormhole.check(254157760)) {
            Wormhole.hook("49f012e41d530aa7cb951eff5228b603");
        }

        // Recomputed on each layout because the parent and sibling sizes can change.
        maxWidth = getAvailableMaxWidth();

        visibleTotalWidth = 0;
        boolean isHide = false;
        if (ListUtils.getSize(listData) > 0) {
            int itemTotalWidth = 0;
            // The limit is the smaller of this view's laid-out width and the space left in the
            // parent.
            int width = Math.min(maxWidth, widthIn);
            for (int i = 0; i < listData.size() && i < mLimit; i++) {
                View itemView = getChildAt(i);
                // 跳过的标签没有对应的子控件
                if (itemView == null || !activeChildren.contains(itemView)) {
                    continue;
                }
                // Uses the widths from the measure pass just finished. Example: three 40px labels
                // with 10px gaps in 120 give totals of 50, 100 and 150, so the third is hidden and
                // visibleTotalWidth is 100.
                itemTotalWidth += (itemView.getMeasuredWidth() + marginRight);
                if (itemTotalWidth <= width) {
                    visibleTotalWidth += (itemView.getMeasuredWidth() + marginRight);
                    itemView.setVisibility(VISIBLE);
                } else {
                    isHide = true;
                    itemView.setVisibility(GONE);
                }
            }

        }

        // With nothing hidden, the full available width is reported, which makes
        // getOffsetViewWidth return 0.
        if (!isHide) {
            visibleTotalWidth = maxWidth;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (Wormhole.check(-201594777)) {
            Wormhole.hook("f4883bddaf9c81c74e6e7999d82d1678");
        }

        super.onDetachedFromWindow();
        removeCallbacks(runRequestLayout);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // right - left is this view's laid-out width.
        setLabelsData(right - left);
    }

    public void setLabels(int labelSize, List<LabInfo> listData, int limit) {
        if (Wormhole.check(1538455174)) {
            Wormhole.hook("b28e69c44156f967bfad06c6f8080438");
        }

        // Without left margins the gaps go on the right and draw applies no shift.
        setLabels(labelSize, listData, limit, false);
    }

    public void setLabels(int labelSize, List<LabInfo> listData, int limit, boolean marginLeft) {
        if (Wormhole.check(1618213659)) {
            Wormhole.hook("1d208c2a5bc075b1c2b437126cd094e4");
        }

        // labelSize is the filter position passed to ConvertLabelUtil.
        this.listData = ConvertLabelUtil.getLabelsFilter(listData, labelSize);
        // A negative limit stores the filtered list but leaves the views bound to the previous
        // data.
        if (limit >= 0) {
            // A limit of 0 means no count limit.
            if (limit == 0) {
                mLimit = Integer.MAX_VALUE;
            } else {
                mLimit = limit;
            }
            this.isMarginLeft = marginLeft;
            // Views are rebound now; requestLayout gets them measured, and onLayout then decides
            // which ones fit.
            checkAndAddSimpleView();
            requestLayout();
        }
    }

    public void setMarignRight(int marignRight) {
        if (Wormhole.check(82121458)) {
            Wormhole.hook("fc52241ff9791a49238b2533fa14968f");
        }

        // Existing views keep their old margins until the next setLabels rebinds them.
        this.marginRight = marignRight;
    }

    @Override
    public void draw(Canvas canvas) {
        // The whole drawing is shifted, and restore returns the canvas to its previous state for
        // the caller.
        canvas.save();
        canvas.translate(getOffsetViewWidth(), 0);
        super.draw(canvas);
        canvas.restore();
    }

    public int getOffsetViewWidth() {
        if (Wormhole.check(-1887802137)) {
            Wormhole.hook("b48ca930d49f8aabdade3f66f817a66f");
        }

        // Example: maxWidth 300 and visibleTotalWidth 200 in left-margin mode give a 100px shift.
        return isMarginLeft ? maxWidth - visibleTotalWidth : 0;
    }

    public int getAvailableMaxWidth() {
        if (Wormhole.check(-1266954462)) {
            Wormhole.hook("d74e5e4f52e9569dcf87ee8739d2a60e");
        }

        // Without a parent there is no limit, so setLabelsData uses the layout width alone.
        if (getParent() == null) {
            return Integer.MAX_VALUE;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // This view's own horizontal margins are always subtracted from the parent's width.
        int viewSelfWidth = params.leftMargin + params.rightMargin;
        int parentViewWidth = ((ViewGroup) getParent()).getMeasuredWidth();
        int containerWidth = ((ViewGroup) getParent()).getPaddingLeft() + ((ViewGroup) getParent()).getPaddingRight();
        int availableMaxWidth = 0;
        // In a horizontal LinearLayout, the parent's padding and each sibling's measured width
        // plus margins are also subtracted. Example: a parent of 400, padding 20, siblings 150 and
        // own margins 10 leave 220.
        if (getParent() instanceof LinearLayout) {

            if (((LinearLayout) getParent()).getOrientation() == HORIZONTAL) {
                int otherViewWidth = 0;
                for (int i = 0; i < ((ViewGroup) getParent()).getChildCount(); i++) {
                    if (((ViewGroup) getParent()).getChildAt(i) != this) {
                        View childView = ((ViewGroup) getParent()).getChildAt(i);
                        LayoutParams childParam = (LayoutParams) childView.getLayoutParams();
                        otherViewWidth += (childParam.leftMargin + childParam.rightMargin + childView.getMeasuredWidth());
                    }
                }
                availableMaxWidth = parentViewWidth - containerWidth - otherViewWidth - viewSelfWidth;
            } else {
                // Other parents subtract only this view's margins, not the parent's padding.
                availableMaxWidth = parentViewWidth - viewSelfWidth;
            }
        } else {
            availableMaxWidth = parentViewWidth - viewSelfWidth;
        }
        return availableMaxWidth;
    }


    public int getInnersWidth() {
        if (Wormhole.check(925804263)) {
            Wormhole.hook("ae2e068909bb866225bbf9425fcd68fd");
        }

        // Sums the scaled widths of every valid label, ignoring mLimit, mLayoutMaxWidth and the
        // gaps.
        int width = 0;
        if (listData != null) {
            for (int i = 0; i < listData.size(); i++) {
                LabInfo info = listData.get(i);
                if (!ConvertLabelUtil.isValid(info) || Float.valueOf(info.getHeight().intValue()) <= 0) {
                    continue;
                }
                float childW = 0;
                if (info.getHeight().intValue() > 0) {
                    childW = Float.valueOf(info.getWidth().intValue()) / Float.valueOf(info.getHeight().intValue()) * 15;
                }
                int childwidth = DimensUtil.dip2px(childW);
                width += childwidth;
            }
        }

        return width;
    }

    public void setLayoutMaxWidth(int maxWidth) {
        if (Wormhole.check(1571102651)) {
            Wormhole.hook("1952adce04ecf13fa12992001674c2a1");
        }

        // Takes dp and stores px; checkAndAddSimpleView reads it, so it only affects later
        // setLabels calls.
        mLayoutMaxWidth = DimensUtil.dip2px(maxWidth);
    }
}
