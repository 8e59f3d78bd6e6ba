/*
 * Builds the row view for one added goods entry in the publish screen, and caches its child views
 * so the row can be bound without further lookups.
 */
package com.ralsavex.module.community.business.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralsavex.module.community.common.view.CyRecyclerLinearLayout;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;

public class CyPublishAddedGoodsLinearLayout extends CyRecyclerLinearLayout {

    public CyPublishAddedGoodsLinearLayout(Context context) {
        super(context);
    }

    public CyPublishAddedGoodsLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View createView() {
        // Inflated with attachToRoot false, so the caller decides when to add the row.
        View view = LayoutInflater.from(getContext()).inflate(PublishLayouts.cy_item_publish_child_goods_added, this, false);
        int sdvImageId = ViewIds.publish_sdv_image;
        // Each child is stored in the root's tags under its own id, so binding code can fetch it
        // with getTag(id); a child the layout lacks is stored as null.
        view.setTag(sdvImageId, view.findViewById(sdvImageId));
        int tupTitleId = ViewIds.publish_tv_title;
        view.setTag(tupTitleId, view.findViewById(tupTitleId));
        int tvPriceId = ViewIds.publish_tv_price;
        view.setTag(tvPriceId, view.findViewById(tvPriceId));
        int tvOriginPriceId = ViewIds.publish_tv_origin_price;
        view.setTag(tvOriginPriceId, view.findViewById(tvOriginPriceId));
        int ivDeleteId = ViewIds.iv_delete;
        view.setTag(ivDeleteId, view.findViewById(ivDeleteId));
        return view;
    }
}
