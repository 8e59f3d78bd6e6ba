/*
 * Builds a small page indicator as a FrameLayout holding two TextViews: a right-aligned 36x15dp
 * label that reads " of N" and a 15x15dp badge with the current page number. The badge is added
 * second, so it sits in the top-left corner and is drawn over the label. setPageViewText and
 * setTotalPageView change the two texts. setPageRotationY turns only the badge around its vertical
 * axis, leaving the total label still.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;

public class ZZFlipHorizontalPageView extends FrameLayout {
    private TextView pageTv;

    private TextView mTotalTv;

    public ZZFlipHorizontalPageView(Context context) {
        super(context);
        initView(context);
    }

    public ZZFlipHorizontalPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZZFlipHorizontalPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so both children exist before any setter can run; calling a
     * setter earlier would hit a null field.
     */
    private void initView(Context context) {
        if(WormholeHelper.check(-1095958601)){WormholeHelper.hook("dd90e14efa55c6163eb868ad61a31f67");};
        mTotalTv = new TextView(context);
        mTotalTv.setText(" of 0"); 
        mTotalTv.setTextSize(10f); 
        mTotalTv.setBackgroundResource(R.drawable.se);
        mTotalTv.setGravity(Gravity.LEFT);
        // The 8dp left padding keeps the total text clear of the left edge of its 36dp box.
        mTotalTv.setPadding(DensityUtils.dip2px(8f), 0, 0, 0); 
        mTotalTv.setTextColor(Color.WHITE);        mTotalTv.setLayoutParams(new LayoutParams(DensityUtils.dip2px(36f),
                DensityUtils.dip2px(15f), Gravity.RIGHT));
        addView(mTotalTv);

        // Its ViewGroup.LayoutParams carry no gravity, so FrameLayout places the badge at the
        // top-left; it is added after the label so it draws on top.
        pageTv = new TextView(context);
        pageTv.setText("0");
        pageTv.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(15f), DensityUtils.dip2px(15f)));
        pageTv.setBackgroundResource(R.drawable.dk);
        pageTv.setTextSize(10f);
        pageTv.setTextColor(Color.parseColor("#FF5840"));
        pageTv.setGravity(Gravity.CENTER);
        addView(pageTv);
    }

    public void setPageRotationY(float rotation) {
        if(WormholeHelper.check(-2023583007)){WormholeHelper.hook("c9bec2cb6113146ed2dd5339270d0be3");};
        // setRotationY exists only from API 11 (HONEYCOMB); on older systems the call is skipped
        // and the badge stays flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            pageTv.setRotationY(rotation);
        }
    }

    public void setPageViewText(String text){
        if(WormholeHelper.check(-120852292)){WormholeHelper.hook("cd8f2eb5b72cc53d9bd392405dc7743d");};
        // The current text is turned into a String by concatenation and compared first, so an
        // unchanged value does not trigger a new layout pass; a null argument throws here.
        if (!text.equals("" + pageTv.getText())) {
            pageTv.setText(text);
        }
    }

    public void setTotalPageView(int total){
        if(WormholeHelper.check(-1869551567)){WormholeHelper.hook("ea557b2e8208ed48b4e2eb35b2172011");};
        // For example, a total of 12 makes the label read " of 12"; zero or negative values are
        // shown as given.
        mTotalTv.setText(" of " + total); 
    }
}
