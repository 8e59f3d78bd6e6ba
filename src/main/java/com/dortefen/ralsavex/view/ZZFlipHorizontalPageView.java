/*
 * Builds a small page indicator from two TextViews in a FrameLayout: a right-aligned label reading
 * " of N" and, drawn over it, a 15dp square holding the current page number. Callers set the
 * number, the total, and the number's Y-axis rotation for a flip effect.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DisplayUtils;

public class ZZFlipHorizontalPageView extends FrameLayout {

    private TextView mTotalTv, pageTv;

    public ZZFlipHorizontalPageView(Context context) {
        super(context);
        initView(context);
    }

    public ZZFlipHorizontalPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZZFlipHorizontalPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        //总页数
        mTotalTv= new TextView(context);
        mTotalTv.setText(" of 0");
        mTotalTv.setTextSize(10);
        mTotalTv.setBackgroundResource(R.drawable.jz);
        mTotalTv.setGravity(Gravity.LEFT);
        mTotalTv.setPadding(DisplayUtils.dip2px(8),0,0,0);
        mTotalTv.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(DisplayUtils.dip2px(36), DisplayUtils.dip2px(15),
                Gravity.RIGHT);
        mTotalTv.setLayoutParams(textParams);
        addView(mTotalTv);

        //当前页数
        pageTv =  new TextView(context);
        pageTv.setText("0");
        // Plain ViewGroup.LayoutParams carry no gravity, so FrameLayout puts this view at its
        // top-left; added second, it draws above the total label.
        pageTv.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dip2px(15),DisplayUtils.dip2px(15)));
        pageTv.setBackgroundResource(R.drawable.c5);
        pageTv.setTextSize(10);
        pageTv.setTextColor(Color.parseColor("#FF5840"));
        pageTv.setGravity(Gravity.CENTER);
        addView(pageTv);
    }

    public void setPageViewText(String str){
        // Compares with the current text as a String and calls setText only on a change; str must
        // not be null.
        if(!str.equals("" + pageTv.getText())){
            pageTv.setText(str);
        }
    }

    public void setPageRotationY(float rotationY){
        // setRotationY exists from API level 11, so older devices show no rotation.
        if (Build.VERSION.SDK_INT >= 11){
             pageTv.setRotationY(rotationY);
        }
    }

    public void setTotalPageView(int total){
        // Unlike setPageViewText, always calls setText.
        mTotalTv.setText(" of " + total);
    }
}
