/*
 * Wraps a small inflated layout holding a title and a subtitle TextView, exposed as public fields
 * so callers set their text directly. The two shorter constructors chain into the three-argument
 * one, so the layout is inflated exactly once.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

public class SearchFilterCateItem extends RelativeLayout {

    public TextView mTitleTv;
    public TextView subTitleTv;

    public SearchFilterCateItem(Context context) {
        this(context, null);
    }

    public SearchFilterCateItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFilterCateItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.a3z, this);
        mTitleTv = (TextView) findViewById(R.id.ckk);
        subTitleTv = (TextView) findViewById(R.id.d36);
    }
}
