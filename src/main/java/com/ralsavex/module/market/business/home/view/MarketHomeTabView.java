/*
 * A tab strip whose getTabWidth returns the left offset that centres the given tab within the
 * strip, or -1 when that offset would not be positive.
 */
package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.tablayout.HomePagerTab;

/**
 * 完成tab 位置计算
 */
public class MarketHomeTabView extends HomePagerTab {
	public static ChangeQuickRedirect changeQuickRedirect;

	public MarketHomeTabView(Context context) {
		super(context);
	}

	public MarketHomeTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarketHomeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


    @Override
    public int getTabWidth(int position) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 65546, new Class[]{int.class}, int.class);
        if (proxyResult.isSupported) return (int) proxyResult.result;
        View view = getTabItemView(position);

        int contentWidth = 0;
        if (null != view) {
            contentWidth = view.getMeasuredWidth();
        }
		// tab 位于中间位置
        int tabMePosition = (getMeasuredWidth() - contentWidth) / 2;
        // With a strip 1080 px wide and a tab 200 px wide, the offset is 440. A missing tab counts
        // as 0 wide, giving 540. Before any measure pass both widths are 0, so the result is -1.
        if (tabMePosition <= 0) {
			// 无法居中时返回 -1
            return -1;
        }
        return tabMePosition;
    }

}
