/*
 * Supplies the item view for a recycler by inflating one fixed layout with the given parent,
 * unless an installed patch returns its own view.
 */
package com.ralsavex.minigoodsdetail.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler;

import app.util.text.StringUtils2;

public class MGDItemGoodsParamsRecycler extends BaseViewRecycler {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public View getView(Context context, ViewGroup parent) {
        // When a patched implementation is present, it supplies the view and the inflation below
        // is skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, parent}, this, changeQuickRedirect, false, 51602, new Class[]{Context.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return StringUtils2.inflateViewWithAttach(parent, R.layout.aud, parent, false);
    }
}
