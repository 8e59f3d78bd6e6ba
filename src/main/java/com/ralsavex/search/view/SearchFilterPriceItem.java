/*
 * Row view for a price filter: a title, input boxes for the lower and upper price, and a wrapping
 * tag area, all exposed as public fields for other code to fill and read.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;

public class SearchFilterPriceItem extends RelativeLayout {

    public TextView mTitleTv;
    public EditText minPriceEdit;
    public EditText maxPriceEdit;
    public FlexboxLayout flexLayout;

    public SearchFilterPriceItem(Context context) {
        this(context, null);
    }

    public SearchFilterPriceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFilterPriceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The flexbox gets the same layout as the parameter row: start-aligned, wrapping, centered
     * tags with dividers only between them.
     */
    private void init(Context context) {
        inflate(context, R.layout.a41, this);
        mTitleTv = (TextView) findViewById(R.id.title);
        minPriceEdit = (EditText) findViewById(R.id.ani);
        maxPriceEdit = (EditText) findViewById(R.id.anh);
        flexLayout = (FlexboxLayout) findViewById(R.id.op);
        flexLayout.setJustifyContent(com.google.android.flexbox.JustifyContent.FLEX_START);
        flexLayout.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
        flexLayout.setAlignItems(com.google.android.flexbox.AlignItems.CENTER);
        flexLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
    }

}
