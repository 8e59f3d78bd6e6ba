/*
 * Gives the ViewRecycler base a way to build new sell-way feature item views from a layout
 * resource.
 */
package com.ralsavex.publish.pangu.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsavex.publish.utils.ViewRecycler;

import app.res5.LayoutRes2;

/**
 * 售卖方式特征视图复用器
 *
 */

public class SellWayFeatureViewRecycler extends ViewRecycler {

    private LayoutInflater layoutInflater;

    public SellWayFeatureViewRecycler(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView() {
        // The view is inflated with no parent. It comes back unattached, and its root layout
        // attributes become layout params only when a parent adds it.
        return layoutInflater.inflate(LayoutRes2.pangu_publish_sell_way_feature_item, null);
    }
}
