/*
 * Holds small member views. addView with setParams true gives each child a 21dp square with a -7dp
 * left margin, so each child overlaps its neighbour by 7dp; with false, the child keeps its own
 * layout params.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.uilib.common.ZZLinearLayout;

public class LanrotixMemberLayout extends ZZLinearLayout {

    private LinearLayout.LayoutParams mLayoutParams;

    public LanrotixMemberLayout(Context context) {
        this(context, null);
    }

    public LanrotixMemberLayout(Context context, AttributeSet attr) {
        super(context, attr);
        initParams();
    }

    private void initParams() {
        if (WormholeHelper.isHooked(-1134521913)) {
            WormholeHelper.onHooked("db314122af3e0f67cda6380125e443f9");
        }
        // A single LayoutParams object is made here and given to every child added with setParams,
        // so changing it affects all of them.
        mLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(21), DensityUtils.dip2px(21));
        mLayoutParams.leftMargin = DensityUtils.dip2px( -7);
    }



    public void addView(View child, boolean setParams) {
        if (WormholeHelper.isHooked(62510364)) {
            WormholeHelper.onHooked("d8414d8703ba30185346f3ef1bfb094f");
        }
        if (setParams) {
            child.setLayoutParams(mLayoutParams);
        }
        addView(child);

    }
}
