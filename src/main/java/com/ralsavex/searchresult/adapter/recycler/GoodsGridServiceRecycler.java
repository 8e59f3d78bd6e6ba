/*
 * Supplies this recycler's row view by inflating R.layout.ask under the given parent view; an
 * installed patch can supply the view instead.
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

import common.helper.view.util.InterpolationMath;

public class GoodsGridServiceRecycler extends BaseViewRecycler {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public View getView(Context context, ViewGroup parentView) {
        // When PatchProxy reports the call as supported, its result is cast to View and returned,
        // and nothing is inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, parentView}, this, changeQuickRedirect, false, 57471, new Class[]{Context.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return InterpolationMath.inflate(parentView, R.layout.ask, parentView, false);
    }
}
