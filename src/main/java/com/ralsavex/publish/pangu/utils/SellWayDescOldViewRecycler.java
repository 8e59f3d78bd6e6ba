/*
 * Supplies ViewRecycler with views of the old sell-way description group layout. Each getView call
 * inflates a fresh instance unless PatchProxy returns a view instead.
 */
package com.ralsavex.publish.pangu.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.publish.resources.Layouts;
import com.ralsavex.publish.utils.ViewRecycler;

public class SellWayDescOldViewRecycler extends ViewRecycler {
    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 模板的布局加载器
	 */
	private LayoutInflater layoutInflater;
	public SellWayDescOldViewRecycler(Context context) {
		super(context);
		// The inflater is created once from the constructor's context and reused by every getView
		// call.
		layoutInflater = LayoutInflater.from(context);
	}
	@Override
    public View getView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46585, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // With a null root, the inflated view is returned unattached, and the layout_ attributes
        // of its XML root are not applied until a parent adds it.
        return layoutInflater.inflate(Layouts.pangu_sell_way_desc_group_old_layout,null);
    }
}
