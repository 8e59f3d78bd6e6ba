package com.ralsavex.module.community.business.homev2.holder;

import android.view.View;

import com.ralsavex.module.community.common.base.BaseViewHolder;

/**
 * ViewHolder:banner流,圈子首页banner的ViewHolder.
 */
public class CyHomeV2BannerViewHolder extends BaseViewHolder {

    /**
     * Initializes a new instance of the holder class for the specified view.
     *
     * @param view The root view for the holder interacts with.
     */
    public CyHomeV2BannerViewHolder(View view) {
        // Adds no fields or overrides; the root view is only handed to BaseViewHolder.
        super(view);
    }

}
