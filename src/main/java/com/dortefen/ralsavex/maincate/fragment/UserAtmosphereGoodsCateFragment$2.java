/*
 * Scroll listener whose state-change callback does nothing and whose scroll callback first offers
 * the call to the Robust patch proxy.
 */
package com.dortefen.ralsavex.maincate.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UserAtmosphereGoodsCateFragment$2 extends RecyclerView.OnScrollListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if(!PatchProxy.proxy(new Object[]{recyclerView,
                dx, dy}, this, changeQuickRedirect, false, 15500, new
                Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE},
                Void.TYPE).isSupported) {
            throw null;
        }
    }
}
