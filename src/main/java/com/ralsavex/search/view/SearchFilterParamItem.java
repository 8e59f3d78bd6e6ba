/*
 * Row view for a filter item: a title, a left and a right image, a condition indicator and a
 * wrapping tag area. It only inflates its layout and exposes these children as public fields,
 * which other code fills with the item's data and tags.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ConditionIndicator;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * @function 参数规格类型
 */
public class SearchFilterParamItem extends LinearLayout {

    public TextView mTitleTv;
    public ZZSimpleDraweeView leftIcon;
    public ZZSimpleDraweeView rightIcon;
    public ConditionIndicator conditionIndicator;
    public FlexboxLayout flexLayout;

    public SearchFilterParamItem(Context context) {
        this(context, null);
    }

    public SearchFilterParamItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFilterParamItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates into this view, aligns the indicator right and vertically centered, and sets the
     * flexbox to place tags from the start, wrap onto new lines, center them within each line and
     * draw dividers only between tags.
     */
    private void init(Context context) {
        inflate(context, R.layout.a40, this);
        mTitleTv = (TextView) findViewById(R.id.title);
        leftIcon = (ZZSimpleDraweeView) findViewById(R.id.c42);
        rightIcon = (ZZSimpleDraweeView) findViewById(R.id.c43);
        conditionIndicator = (ConditionIndicator) findViewById(R.id.q8);
        conditionIndicator.setContentGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        flexLayout = (FlexboxLayout) findViewById(R.id.op);
        flexLayout.setJustifyContent(com.google.android.flexbox.JustifyContent.FLEX_START);
        flexLayout.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        flexLayout.setAlignItems(com.google.android.flexbox.AlignItems.CENTER);
        flexLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
    }

}
