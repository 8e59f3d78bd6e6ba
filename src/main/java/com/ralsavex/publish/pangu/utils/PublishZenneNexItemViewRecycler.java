/*
 * Supplies item views for the search panel's ViewRecycler by inflating the
 * pangu_publish_sell_way_feature_item layout, using one LayoutInflater created from the
 * constructor's context.
 */
package com.ralsavex.publish.pangu.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.utils.ViewRecycler;

/**
 * Desc: 搜索面板item回收
 */

public class PublishZenneNexItemViewRecycler extends ViewRecycler {

    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutInflater layoutInflater;

    public PublishZenneNexItemViewRecycler(Context mContext) {
        super(mContext);
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView() {
        Object[] objArr = new Object[0];
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 51145, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Each call inflates a fresh view; with a null parent it is not attached, and the root's
        // layout_* attributes do not become LayoutParams.
        return layoutInflater.inflate(R.layout.pangu_publish_sell_way_feature_item, null);
    }

}
