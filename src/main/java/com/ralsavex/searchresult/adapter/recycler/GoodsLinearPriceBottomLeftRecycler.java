/*
 * A BaseViewRecycler whose only job is to create its view by inflating the R.layout.aum layout.
 */
package com.ralsavex.searchresult.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler;

import app.ui.view.inflate.LayoutInflateUtil;

public class GoodsLinearPriceBottomLeftRecycler extends BaseViewRecycler {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public View getView(final Context context, final ViewGroup parent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, parent}, this, changeQuickRedirect, false, 61860, new Class[]{Context.class, ViewGroup.class}, View.class);
		if (proxy.isSupported) {
			return (View) proxy.result;
		}
		// Unless PatchProxy supplies a result, a fresh view is inflated on every call, using
		// parent for the layout and passing false as the final flag.
		return LayoutInflateUtil.inflate(parent, R.layout.aum, parent, false);
	}
}
