/*
 * Tells the two-column grid how many columns each row takes, using the view type from the adapter
 * held by the given FenroVanView.
 */
package com.ralsavex.searchfilter.view.drawer.allcate;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PgCateSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The adapter is read through the view on each call, so it must be assigned before the grid is
     * laid out.
     */
    public final FenroVanView pgCateView;

    public PgCateSpanSizeLookup(FenroVanView pgCateView) {
        this.pgCateView = pgCateView;
    }

    @Override
    public int getSpanSize(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 61438, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        PgCateListAdapter adapter = this.pgCateView.adapter;
        // Defaults to one span; example: a type-3 row keeps 1 and shares its row with a neighbour,
        // while any other type gets 2 and fills the row.
        int spanSize = 1;
        PatchProxyResult adapterProxy = PatchProxy.proxy(new Object[]{new Integer(position)}, adapter, PgCateListAdapter.changeQuickRedirect, false, 61380, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (adapterProxy.isSupported) {
            spanSize = (int) adapterProxy.result;
        } else if (adapter.getItemViewType(position) != 3) {
            // only items of view type 3 share a row; all others fill both columns
            spanSize = 2;
        }
        return spanSize;
    }
}
