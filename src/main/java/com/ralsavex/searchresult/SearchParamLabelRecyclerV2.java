/*
 * Gives a ViewRecycler its views by inflating one layout with the context kept at construction. A
 * loaded patch can replace getView through PatchProxy.
 */
package com.ralsavex.searchresult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ViewRecycler;

public class SearchParamLabelRecyclerV2 extends ViewRecycler {

	public static ChangeQuickRedirect changeQuickRedirect;
	private static final long serialVersionUID = 2052074423526584122L;
	private Context mContext;

	public SearchParamLabelRecyclerV2(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public View getView() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52804, new Class[0], View.class);
		if (proxy.isSupported) {
			return (View) proxy.result;
		}
		// With a null root the inflated view has no layout params from a parent; whoever adds it
		// sets them.
		return LayoutInflater.from(mContext).inflate(R.layout.a3m, null);
	}
}
