/*
 * Lays out one row made of an optional one-line text view that ends with an ellipsis, plus label
 * images. Each label is 15dp tall, and its width comes from the label's width-to-height ratio. The
 * public setLabels overloads store the text, style, list and display count, clear childIsMeasured
 * and request layout. The first onLayout after that with a positive measured width fits the text
 * and labels into that width. Fitting creates any missing SimpleDraweeView children, binds their
 * images and hides labels that do not fit. It then posts a runnable that requests one more layout
 * pass, and that runnable is removed on detach.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.List;

/**
 * The setLabels overloads write the fields below, and onLayout reads them once per reset of
 * childIsMeasured.
 */
public class ZZLabelsLinearLayout extends ZZLinearLayout {

    /** 是否显示在末尾 */
    boolean isEnd;
    /**
     * 文本
     */
    String text = "";
    /**
     * [列表式标签数据]
     */
    private List<LabInfo> listData;
    /**
     * 标签与标签的距离
     */
    private int marginRight = getResources().getDimensionPixelSize(R.dimen.labels_gap);
    /**
     * [显示的标签数量]
     */
    int showCount;
    /**
     * 文本默认字体大小
     */
    private float mDefaultTextSize = 14;
    /**
     * 文本默认颜色
     */

    private int mDefaultTextColor = AppUtils.getColor(R.color.zzBlackColorForText);
    /**
     * 标签过滤位置
     */
    private int mDefaultPosition = 0;
    /**
     * 标题文本
     */
    ZZTextView userTextView;
    /**
     * 用来计算文本长度
     */
    private Paint mPaint = new Paint();
    int mLabelsLimit;
    /**
     * Posted after each fitting pass so the new widths and visibilities get measured and laid out;
     * kept as one object so removeCallbacks can cancel it.
     */
    private Runnable runRequestLayout;
    /**
     * Makes fitting run once per setLabels(int, List) call, which clears it; the first onLayout
     * with a positive width sets it, so the posted relayout does not fit again.
     */
    private boolean childIsMeasured;

    public ZZLabelsLinearLayout(Context context) {
        this(context, null);
    }

    public ZZLabelsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Vertical centering matches the CENTER_VERTICAL gravity given to each label view.
        setGravity(Gravity.CENTER_VERTICAL);
        runRequestLayout = new Runnable() {
            @Override
            public void run() {
                if (Wormhole.check(2033554669)) {
                    Wormhole.hook("090670e7aab0e1cb2445aeaefd83384e");
                }
                requestLayout();
            }
        };
    }

    /**
     * 标签
     * @param measuredWidth
     */
    private void addLabels(final int measuredWidth) {
        if (Wormhole.check(-1537822230)) {
            Wormhole.hook("4a45a00870b859f6aeb8d3b58ee9937b");
        }
        // Text-free path: labels get the whole measured width unchanged.
        if (getContext() != null) {
            // Views must exist first, because setLabelsData only walks the current children.
            checkAndAddSimpleView();
            setLabelsData(measuredWidth);
            post(runRequestLayout);
        }
    }

    /**
     * 标签与文本
     * @param measuredWidth
     */
    private void addLabelsWithText(final int measuredWidth) {
        if (Wormhole.check(-460777158)) {
            Wormhole.hook("31547e343eeba39b94888c281ed521c7");
        }
        if (getContext() != null) {
            if (text == null) {
                text = "";
            }

            // Drops labels from the end until their total width, gaps included, fits. Example:
            // labels of 40 and 50px with 4px gaps total 98 in a width of 80, so showCount drops
            // from 2 to 1 and the total becomes 44.
            int labelWidth = getLabelsWidth(showCount); // 计算标签总长度
            while (measuredWidth < labelWidth) {
                if (ListUtils.getSize(listData) > 0) {
                    showCount--;
                    labelWidth = getLabelsWidth(showCount);
                }
            }
            // 文本宽度
            int userNameWidth = measuredWidth - getLabelsWidth(showCount) - DimensUtil.dip2px(6);
            int userNameRealWidth = 0;
            if (mPaint != null && text != null) {
                // 计算文本真实长度
                mPaint.setTextSize(mDefaultTextSize);
                // mDefaultTextSize is set directly on the Paint, and the measured width then goes
                // through dip2px before the comparison.
                userNameRealWidth = DimensUtil.dip2px(mPaint.measureText(text));
            }
            // Text narrower than the space keeps WRAP_CONTENT; wider text is capped at
            // userNameWidth and shortened by the view's END ellipsis.
            if (userNameRealWidth < userNameWidth) {
                setUserName(text, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                setUserName(text, userNameWidth);

            }
            checkAndAddSimpleView();
            // labelWidth is the total for the kept labels, so setLabelsData hides any label past
            // that budget.
            setLabelsData(labelWidth);
            post(runRequestLayout);
        }
    }

    /**
     * 设置图片数据
     */
    private void checkAndAddSimpleView() {
        if (Wormhole.check(-1155839360)) {
            Wormhole.hook("35020214ddea8d6231d0504898bedd9a");
        }
        // Label views are all children except the text view, which only the text overloads add.
        int childCount = getChildCount();

        if (userTextView != null) {
            childCount--;
        }
        // Views are only ever added here; when showCount shrinks, setLabelsData hides the extra
        // ones.
        if (listData == null || childCount >= showCount) {
            return;
        }
        int childWidth = 0;
        int commonHeight = DimensUtil.dip2px(15);
        // Width starts at 0 and setLabelsData sets the real one; the 15dp height is the same one
        // used to scale the widths.
        for (int i = 0; i < showCount - childCount; i++) {


            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getContext());

            LayoutParams layoutParams = new LayoutParams(childWidth, commonHeight);
            layoutParams.setMargins(0, 0, marginRight, 0);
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


            // With isEnd each new label is inserted at index 0, ahead of the text view, so the
            // text follows the labels.
            if (isEnd) {
                addView(simpleDraweeView, 0);
            } else {
                addView(simpleDraweeView);
            }
        }
    }

    /**
     * 标签总长度
     * @param size [标签数量]
     * @return
     */
    private int getLabelsWidth(int size) {
        if (Wormhole.check(-1442060123)) {
            Wormhole.hook("fc339321ef75be57b7c540d95903358b");
        }

        float childWidth = 0;
        // A null list, or a size past the list's end, returns without summing anything.
        if (listData == null || size > listData.size()) {
            return DimensUtil.dip2px(childWidth);
        }

        for (int i = 0; i < size; i++) {
            LabInfo info = listData.get(i);
            // Labels with a null entry or null dimensions add nothing, not even their gap.
            if (info == null || info.getWidth() == null || info.getHeight() == null) {
                continue;
            }

            float labelWidth = 0;
            if (info.getHeight().intValue() > 0) {
                // Scales the width to a 15dp height. Example: a 120x40 image gives 120/40*15 =
                // 45dp; a zero height gives width 0 but still adds marginRight.
                labelWidth = Float.valueOf(info.getWidth().intValue()) / Float.valueOf(info.getHeight().intValue()) * 15;
            }
            childWidth = DimensUtil.dip2px(labelWidth) + marginRight + childWidth;

        }

        return (int) childWidth;
    }

    /**
     * 设置数据
     * @param width
     */
    private void setLabelsData(int width) {

        if (Wormhole.check(1560010794)) {
            Wormhole.hook("a68e29e597a9c339a3a9011687912d7c");
        }

        // index counts the text views seen so far, so i - index maps a child position to a label
        // position; when the text view comes last, index stays 0 for every label.
        int index = 0;
        int childWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ZZTextView) {
                index = index + 1;
            }
            if (!(view instanceof SimpleDraweeView)) {
                continue;
            }


            // Hidden first, so every branch that skips leaves the view gone.
            view.setVisibility(GONE);
            if (ListUtils.getSize(listData) == 0 || i - index >= showCount || listData.size() <= i - index
                    || i - index < 0) {
                view.setVisibility(GONE);
                continue;
            }

            LabInfo info = listData.get(i - index);
            if (info == null || info.getWidth() == null || info.getHeight() == null) {
                view.setVisibility(GONE);
                continue;
            }

            float childW = 0;
            if (info.getHeight().intValue() > 0) {
                childW = Float.valueOf(info.getWidth().intValue()) / Float.valueOf(info.getHeight().intValue()) * 15;
            }
            // Same ratio rule as getLabelsWidth, so the widths agree with the budget passed in.
            int childwidth = DimensUtil.dip2px(childW);

            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            // The params are edited in place and take effect on the next layout, which the posted
            // runnable requests.
            if (layoutParams.width != childwidth) {
                layoutParams.width = childwidth;
            }

            ImageUtils.setImageUrlToFrescoView((SimpleDraweeView)view, info.getLabelImage());
            // Running total including this label's gap; the label shows only while the total stays
            // within width.
            childWidth = childWidth + DimensUtil.dip2px(childW) + marginRight;
            if (width >= childWidth) {

                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);

            }
        }

    }

    /**
     * 设置文本参数
     * @param text
     */
    private void setUserName(String text, int widthUserName) {
        if (Wormhole.check(-755632859)) {
            Wormhole.hook("c107c861cbc99912a00f7fec221cb84d");
        }

        // Does nothing until a text overload has created the text view.
        if (userTextView != null) {
            userTextView.setTextColor(mDefaultTextColor);
            // The size is applied in sp here, while addLabelsWithText sets the same number on the
            // Paint.
            userTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mDefaultTextSize);
            if (userTextView != null) {
                // Shows the text field, which every caller in this class also passes as the
                // parameter.
                userTextView.setText(this.text);

            }

            LayoutParams paramsUserName = (LayoutParams) userTextView.getLayoutParams();
            // Creates params when the view has none, otherwise edits the existing ones in place.
            if (paramsUserName == null) {
                paramsUserName = new LayoutParams(widthUserName,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                userTextView.setLayoutParams(paramsUserName);
            } else {
                paramsUserName.width = widthUserName;
                paramsUserName.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // This 6dp right margin is the gap that addLabelsWithText subtracts.
            paramsUserName.setMargins(0, 0, DimensUtil.dip2px(6), 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (Wormhole.check(-71630605)) {
            Wormhole.hook("84b2973358d02cc0494509d9c9e401f8");
        }

        super.onDetachedFromWindow();
        // Cancels a relayout still pending from a fitting pass.
        removeCallbacks(runRequestLayout);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Fitting waits for a positive measured width, since a zero width would hide every label.
        if (getMeasuredWidth() > 0) {
            if (!childIsMeasured) {
                childIsMeasured = true;
                int width = getMeasuredWidth();
                // For empty or null text, the text view gets width 0 and the labels get the full
                // width.
                if (StringUtils.isNullOrEmpty(text)) {
                    text = "";
                    setUserName(text, 0);
                    addLabels(width);

                } else {
                    addLabelsWithText(width);
                }
            }
        }
    }

    /**
     * 标签
     * @param listData 标签数据
     */
    public void setLabels(List<LabInfo> listData) {
        if (Wormhole.check(-1340525439)) {
            Wormhole.hook("ee7fc1be04d11018693a933801a0d361");
        }
        // Filter position 0 is the default.
        setLabels(0, listData);
    }

    /**
     * 设置标签过滤位置
     * @param position
     * @param listData
     */
    public void setLabels(int position, List<LabInfo> listData) {
        if (Wormhole.check(-948372431)) {
            Wormhole.hook("a7583d532e7fcb4943bdad6743534c1c");
        }

        mDefaultPosition = position;
        // The filtered list replaces listData; ConvertLabelUtil decides which labels it keeps.
        this.listData = ConvertLabelUtil.getLabelsFilter(listData, mDefaultPosition);
        // A showCount of 0 means show all, and a larger count is clamped to the filtered size.
        // Example: limit 5 with 3 kept labels gives 3.
        if (showCount == 0) {
            showCount = ListUtils.getSize(this.listData);
        } else if (showCount > ListUtils.getSize(this.listData)){
            showCount = ListUtils.getSize(this.listData);
        }

        // Clearing the flag makes the next onLayout fit again with the new data.
        childIsMeasured = false;
        requestLayout();
    }

    public void setLabels(List<LabInfo> listData, int labelSize) {
        if (Wormhole.check(-951812209)) {
            Wormhole.hook("4a1b2067fb935105a3d2c42f5c670fe6");
        }

        // A negative labelSize ignores the call. showCount carries over to later setLabels(List)
        // calls as a cap.
        if (labelSize >= 0) {
            this.showCount = labelSize;
            setLabels(listData);
        }
    }

    public void setLabels(String text, int fontSize, List<LabInfo> listData, int limit) {
        if (Wormhole.check(-842825226)) {
            Wormhole.hook("be5bee53aca860b3f19c39a96718ab08");
        }

        this.mDefaultTextSize = fontSize;
        setLabels(text, listData, limit);
    }

    /**
     * 添加文本参数
     * @param text
     * @param listData
     */
    public void setLabels(String text, List<LabInfo> listData, int limit) {
        if (Wormhole.check(-1353469134)) {
            Wormhole.hook("85b5d3750065fe589d79b4d0db6dc3c0");
        }

        this.text = text;
        // A negative limit skips everything else, though the text has already been stored.
        if (limit >= 0) {
            // The text view is created once and appended after any existing children; later calls
            // reuse it.
            if (userTextView == null) {
                userTextView = new ZZTextView(getContext());
                userTextView.setMaxLines(1);
                userTextView.setEllipsize(TextUtils.TruncateAt.END);
                addView(userTextView);
            }
            setLabels(listData, limit);
        }
    }

    public void setLabels(String text, List<LabInfo> listData, int limit, boolean isEnd) {
        if (Wormhole.check(-579843843)) {
            Wormhole.hook("b288540343b9b8b703cb63e59a7eb6f7");
        }

        this.text = text;
        // isEnd only affects label views created after this point, so it must be set before
        // fitting.
        this.isEnd = isEnd;
        this.mLabelsLimit = limit;
        if (limit >= 0) {
            if (userTextView == null) {
                userTextView = new ZZTextView(getContext());
                userTextView.setMaxLines(1);
                userTextView.setEllipsize(TextUtils.TruncateAt.END);
                addView(userTextView);
            }
            setLabels(listData, limit);
        }
    }

    public void setLabels(String text, int fontSize, int defaultTextColor, List<LabInfo> listData, int limit) {
        if (Wormhole.check(691699083)) {
            Wormhole.hook("bb91946eba3706f73d2592a01d62b32e");
        }

        this.mDefaultTextColor = defaultTextColor;
        setLabels(text, fontSize, listData, limit);

    }

    public void setLabels(String text, int fontSize, int defaultTextColor, List<LabInfo> listData, int limit, boolean isEnd) {
        if (Wormhole.check(1576155040)) {
            Wormhole.hook("4b86538ff57f39b8ec6a868d79b26a42");
        }

        this.mDefaultTextColor = defaultTextColor;
        this.mDefaultTextSize = fontSize;
        setLabels(text, listData, limit, isEnd);
    }

    public void setMarignRight(int marignRight) {
        if (Wormhole.check(-1937487735)) {
            Wormhole.hook("172d655ac312cdcab64464e7e8446b2e");
        }

        // Views that already exist keep their old margin; only later width totals and new views
        // use this value.
        this.marginRight = marignRight;
    }
}
