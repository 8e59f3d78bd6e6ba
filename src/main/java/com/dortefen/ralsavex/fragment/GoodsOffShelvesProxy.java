/*
 * Builds the entry view that leads to the off-shelves goods list and opens that list on request.
 * The constructor inflates the entry layout with the application context and wires its clickable
 * area to the caller's listener. The caller adds getRootView() to its own layout and, from that
 * listener, calls handleClickEvent to open the list.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * 已下架入口代理类
 *
 */
public class GoodsOffShelvesProxy {

    private View.OnClickListener mListener;
    private View mLayoutOffShelves;

    /**
     * With a null parent nothing is inflated and getRootView returns null.
     */
    public GoodsOffShelvesProxy(ViewGroup parent, View.OnClickListener listener) {
        mListener = listener;
        if (parent != null)
            initView(parent);
    }

    private void initView(ViewGroup parent) {
        if (Wormhole.check(-2050059742)) {
            Wormhole.hook("c874419a134160cebcf5c565719b61e6");
        }
        // Inflated without attaching, so the caller must add the view itself.
        mLayoutOffShelves = LayoutInflater.from(AppUtils.context).inflate(R.layout.layout_off_shelves_entrance, parent, false);
        mLayoutOffShelves.findViewById(R.id.off_shelves_layout).setOnClickListener(mListener);
    }

    public View getRootView() {
        if (Wormhole.check(-1877122424)) {
            Wormhole.hook("6f4c4b18458f95f0e7e4da24122529e9");
        }
        return mLayoutOffShelves;
    }

    public void handleClickEvent(Activity activity, int type, boolean hasPriceless) {
        if (Wormhole.check(-456019849)) {
            Wormhole.hook("3638a02c751805e441a5f25491d8106e");
        }
        // With a null activity the click does nothing.
        if(activity != null) {
            GoodsOffShelvesContainerFragment.JumpToGoodsOffShelvesList(activity, type, hasPriceless);
        }
    }
}
