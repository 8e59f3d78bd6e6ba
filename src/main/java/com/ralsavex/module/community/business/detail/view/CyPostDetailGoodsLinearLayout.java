/*
 * Provides the item view for a CyRecyclerLinearLayout. createView inflates the added-goods item
 * layout and caches its image, title, price, original-price and delete child views as tags on the
 * item, each keyed by its own view id. Code that fills an item can then call getTag(id) rather
 * than searching the view tree again. When PatchProxy reports a replacement body for createView,
 * that body's result is returned instead.
 */
package com.ralsavex.module.community.business.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.common.view.CyRecyclerLinearLayout;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;

public class CyPostDetailGoodsLinearLayout extends CyRecyclerLinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CyPostDetailGoodsLinearLayout(Context context) {
        super(context);
    }

    public CyPostDetailGoodsLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public View createView() {
        // When PatchProxy reports isSupported, its result becomes the return value and none of the
        // inflation below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52857, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // attachToRoot is false, so this layout supplies layout params but the view is not added
        // to it; the caller decides where it goes.
        View goodsView = LayoutInflater.from(getContext()).inflate(PublishLayouts.cy_item_publish_child_goods_added, this, false);
        int publish_sdv_image = ViewIds.publish_sdv_image;
        // The tag key and the view id are the same int, so getTag(ViewIds.publish_sdv_image) on
        // the item returns the image view without another findViewById.
        goodsView.setTag(publish_sdv_image, goodsView.findViewById(publish_sdv_image));
        int publish_tv_title = ViewIds.publish_tv_title;
        goodsView.setTag(publish_tv_title, goodsView.findViewById(publish_tv_title));
        int publish_tv_price = ViewIds.publish_tv_price;
        goodsView.setTag(publish_tv_price, goodsView.findViewById(publish_tv_price));
        int publish_tv_origin_price = ViewIds.publish_tv_origin_price;
        goodsView.setTag(publish_tv_origin_price, goodsView.findViewById(publish_tv_origin_price));
        int iv_delete = ViewIds.iv_delete;
        // The delete view is cached like the others; any click handling for it is set elsewhere.
        goodsView.setTag(iv_delete, goodsView.findViewById(iv_delete));
        return goodsView;
    }
}
