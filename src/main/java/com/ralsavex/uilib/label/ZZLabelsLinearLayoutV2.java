/*
 * Lays out label images in a horizontal row, each 15dp tall with its width scaled from the label's
 * width-to-height ratio, and hides those that do not fit. setLabels filters the data, caps the
 * count and rebuilds the children through refreshChildViews, which reuses existing children by
 * label index and appends new image views as needed. Each layout pass then runs setLabelsData,
 * which walks the shown children in order and hides every one whose running width plus gaps passes
 * the room left by the parent. When right alignment is on, draw shifts the whole canvas by the
 * unused width so the kept labels sit against the right edge.
 */
package com.ralsavex.uilib.label;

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
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.UiLibResources;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.LabInfoImageLoader;
import com.ralsavex.util.api.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向显示标签图片，超出可用宽度的标签会被隐藏
 */
@Deprecated
public class ZZLabelsLinearLayoutV2 extends ZZLinearLayout {

    /**
     * 显示的标签信息
     */
    private List<LabInfo> labels;

    /**
     * 标签间的距离
     */
    private int labelGap ;

    /**
     * Posts nothing by itself; it only calls requestLayout, and any pending run of it is removed
     * when the view is detached.
     */
    private Runnable requestLayoutTask;
    /**
     * 布局的最大宽度
     */
    private int layoutMaxWidth = Integer.MAX_VALUE;

    /**
     * Most labels that get a view; setLabels stores Integer.MAX_VALUE for a limit of 0, meaning no
     * cap.
     */
    private int mLimit;

    /**
     * When true, the gap goes on each label's left instead of its right, and draw offsets the row
     * to the right.
     */
    private boolean alignRight;

    /**
     * Children that show a label of the current data.
     */
    private final List<View> labelViews = new ArrayList<>();

    /**
     * Room computed by getAvailableMaxWidth in the last layout pass; together with visibleWidth it
     * gives the draw offset.
     */
    int maxWidth;
    /**
     * Summed width plus gap of the labels kept visible in the last layout pass, or maxWidth when
     * none had to be hidden, which makes the offset zero.
     */
    int visibleWidth;

    public ZZLabelsLinearLayoutV2(Context context) {
        this(context, null);
    }

    public ZZLabelsLinearLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelGap = getResources().getDimensionPixelSize(UiLibResources.dimen.labels_gap);
        // 0 is LinearLayout.HORIZONTAL.
        setOrientation(0);
        setGravity(Gravity.CENTER_VERTICAL);
        requestLayoutTask = new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        };
        setBackgroundColor(CollectionUtils.getColorUtil().getColor(UiLibResources.color.transparent));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置布局的最大宽度
     *
     * @param layoutMaxWidth
     */
    public void setLayoutMaxWidth(int layoutMaxWidth) {
        // Takes dp and stores px. It is read only by refreshChildViews, so it takes effect on the
        // next setLabels call.
        this.layoutMaxWidth = CollectionUtils.getDimensionUtil().dp2px(layoutMaxWidth);
    }

    /**
     * 设置标签数据（限制了数量）
     *
     * @param labels
     * @param limit
     * @param alignRight 是否靠右对齐，是的话，左侧将会有间隔
     */
    public void setLabels(int mTextViewWidthLimit,List<LabInfo> labels, int limit, boolean alignRight) {
        // 标签的过滤
        this.labels = LabelUtils.filterLabels(labels, mTextViewWidthLimit);
        // A negative limit stores the filtered labels but leaves the children, alignment and
        // layout untouched; 0 means no cap.
        if (limit >= 0) {
            if (limit == 0) {
                mLimit = Integer.MAX_VALUE;
            } else {
                mLimit = limit;
            }
            this.alignRight = alignRight;
            refreshChildViews();
            requestLayout();
        }
    }

    /**
     * 以十五dp为高,按照比例,计算所有标签图片的总宽度
     **/
    public int getInnersWidth() {
        int innerWidth = 0;
        if (labels == null) {
            return 0;
        }
        // Sums the widths of every valid label with positive height, ignoring mLimit, labelGap and
        // layoutMaxWidth; e.g. a 60x20 label gives scale 3 and adds dp2px(45).
        for (int i = 0; i < labels.size(); i++) {
            LabInfo labelsInfo = labels.get(i);
            if (!LabelUtils.isValidLabel(labelsInfo)) {
                continue;
            }
            if (Float.valueOf(labelsInfo.getHeight()) > 0) {
                float defualtHeight = 15f;
                //宽度高度比例
                float scale = 0f;
                if (labelsInfo.getHeight() > 0) {
                    scale = Float.valueOf(labelsInfo.getWidth()) / Float.valueOf(labelsInfo.getHeight());
                }
                int reallytvwidth = CollectionUtils.getDimensionUtil().dp2px(scale * defualtHeight);
                innerWidth += reallytvwidth;
            }
        }
        return innerWidth;
    }

    /**
     * Rebuilds labelViews from the current labels. Child i is reused for label i, so every child
     * is first set GONE and only reused ones are shown again; labels past mLimit, invalid labels
     * and labels with non-positive height get no view.
     */
    private void refreshChildViews() {
        // 按照新的标签标签数据进行更新
        int childCount = getChildCount();
        labelViews.clear();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            view.setVisibility(GONE);
        }
        if (CollectionUtils.getListUtil().getSize(labels) != 0) {
            for (int i = 0; i < labels.size(); i++) {
                if (i >= mLimit) {
                    break;
                }
                LabInfo labInfo = labels.get(i);
                if (!LabelUtils.isValidLabel(labInfo)) {
                    continue;
                }
                if (Float.valueOf(labInfo.getHeight()) > 0) {
                    SimpleDraweeView simpleDraweeView = null;
                    // Every label image is 15dp tall; its width keeps the label's aspect ratio.
                    int imageViewHeight = CollectionUtils.getDimensionUtil().dp2px(15f);
                    //宽度高度比例
                    float scale = 0f;
                    if (labInfo.getHeight() > 0) {
                        scale = Float.valueOf(labInfo.getWidth()) / Float.valueOf(labInfo.getHeight());
                    }
                    int currenImageViewWidth = CollectionUtils.getDimensionUtil().dp2px(scale * 15);
                    // This check is per label, not cumulative; the running total is checked later
                    // in setLabelsData.
                    if (layoutMaxWidth < currenImageViewWidth + labelGap) {
                        // 超出布局最大宽度的标签不显示
                        continue;
                    }
                    // No child exists at this index yet, so a new view is appended with its size,
                    // gap margin and vertical centering.
                    if (i >= childCount) {
                        // 新增view
                        simpleDraweeView = new ZZSimpleDraweeView(getContext());
                        LayoutParams lp = new LayoutParams(currenImageViewWidth, imageViewHeight);
                        if (!alignRight) {
                            lp.setMargins(0, 0, labelGap, 0);
                        } else {
                            lp.setMargins(labelGap, 0, 0, 0);
                        }
                        lp.gravity = Gravity.CENTER_VERTICAL;
                        simpleDraweeView.setLayoutParams(lp);
                        GenericDraweeHierarchy hierarchy = null;
                        // Reuses the view's own hierarchy if it has one, otherwise installs a
                        // default one, so the FIT_CENTER scale type can always be applied.
                        if (simpleDraweeView.getHierarchy() != null) {
                            hierarchy = simpleDraweeView.getHierarchy();
                        } else {
                            // default
                            hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                                    .build();
                            simpleDraweeView.setHierarchy(hierarchy);
                        }
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                        addView(simpleDraweeView);
                    } else {
                        // An existing child is assumed to be a SimpleDraweeView with LinearLayout
                        // params; its size and gap side are rewritten because the label and
                        // alignment may have changed.
                        simpleDraweeView = (SimpleDraweeView) getChildAt(i);
                        LayoutParams layoutParams = (LayoutParams) simpleDraweeView.getLayoutParams();
                        layoutParams.width = currenImageViewWidth;
                        layoutParams.height = imageViewHeight;
                        layoutParams.setMargins(alignRight ? labelGap : 0, 0,
                                alignRight ? 0 : labelGap, 0);
                        simpleDraweeView.setVisibility(VISIBLE);
                    }
                    labelViews.add(simpleDraweeView);
                    LabInfoImageLoader.loadLabelImage(simpleDraweeView, labInfo.getLabelImage());
                }
            }
        }
    }

    /**
     * Called after every layout with this view's own width. The limit is the smaller of that width
     * and getAvailableMaxWidth, and each label counts its measured width plus one gap; e.g. with a
     * limit of 100 and three 40px labels with 5px gaps, the totals 45, 90 and 135 keep two, hide
     * the third and give visibleWidth 90.
     */
    private void setLabelsData(final int realWidth) {
        boolean isJump = false;
        maxWidth = getAvailableMaxWidth();
        visibleWidth = 0;
        if (CollectionUtils.getListUtil().getSize(labels) > 0) {
            int totalWidth = 0;
            // Only children in labelViews count, so children hidden by refreshChildViews stay
            // hidden.
            for (int i = 0; i < labels.size() && i < mLimit && i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (!labelViews.contains(view)) {
                    continue;
                }
                totalWidth += view.getMeasuredWidth() + labelGap;
                if (totalWidth > Math.min(maxWidth, realWidth)) {
                    isJump = true;
                    view.setVisibility(GONE);
                } else {
                    visibleWidth += view.getMeasuredWidth() + labelGap;
                    view.setVisibility(VISIBLE);
                }
            }
        }
        if (isJump == false) {
            visibleWidth = maxWidth;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending requestLayoutTask so it does not run on a detached view.
        removeCallbacks(requestLayoutTask);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Visibility is decided after super.onLayout because it depends on the children's measured
        // widths.
        setLabelsData(r - l);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Shifts all drawing right by getOffsetViewWidth; e.g. with alignRight, a maxWidth of 300
        // and a visibleWidth of 200 move the row 100px.
        canvas.translate(getOffsetViewWidth(), 0);
        super.draw(canvas);
        canvas.restore();
    }

    /**
     * Changes the gap used in width checks and in margins set afterwards. Existing children keep
     * their margins until labels are set again.
     */
    public void setMarignRight(int right) {
        labelGap = right;
    }


    /**
     * Estimates the usable width as the parent's measured width minus this view's horizontal
     * margins. A horizontal LinearLayout parent also subtracts its horizontal padding and the
     * width plus margins of every non-GONE sibling; e.g. parent 400, padding 10+10, one 100px
     * sibling and own margins 5+5 give 270. Without a parent it returns Integer.MAX_VALUE. The
     * casts require MarginLayoutParams on this view and LinearLayout params on the siblings.
     */
    public int getAvailableMaxWidth() {
        int mMaxWidth = 0;
        if (getParent() == null) {
            mMaxWidth = Integer.MAX_VALUE;
        } else {
            MarginLayoutParams selfLP = (MarginLayoutParams) getLayoutParams();
            int marginRight = selfLP.leftMargin + selfLP.rightMargin;
            int paddingRight = ((ViewGroup) getParent()).getPaddingLeft() + ((ViewGroup) getParent()).getPaddingRight();
            if (getParent() instanceof LinearLayout) {
                if (((LinearLayout) getParent()).getOrientation() == HORIZONTAL) {
                    int otherWidth = 0;
                    for (int i = 0; i < ((ViewGroup) getParent()).getChildCount(); i++) {
                        if (((ViewGroup) getParent()).getChildAt(i) != this) {
                            View view = ((ViewGroup) getParent()).getChildAt(i);
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                            int margin = lp.leftMargin + lp.rightMargin;
                            if (view.getVisibility() != GONE) {
                                otherWidth += view.getMeasuredWidth() + margin;
                            }
                        }
                    }
                    mMaxWidth = ((ViewGroup) getParent()).getMeasuredWidth() - paddingRight - otherWidth - marginRight;
                } else {
                    // For vertical LinearLayouts and other parents, neither siblings nor the
                    // parent's padding are subtracted.
                    mMaxWidth = ((ViewGroup) getParent()).getMeasuredWidth() - marginRight;
                }
            } else {
                mMaxWidth = ((ViewGroup) getParent()).getMeasuredWidth() - marginRight;
            }
        }
        return mMaxWidth;
    }

    /**
     * Horizontal shift used by draw; 0 unless alignRight is set.
     */
    public int getOffsetViewWidth() {
        return alignRight ? maxWidth - visibleWidth : 0;
    }
}
