package com.ralsavex.module.community.business.homev2.holder;

import android.view.View;

import com.ralsavex.module.community.common.base.BaseViewHolder;

/**
 * ViewHolder:活动流,圈子首页活动的ViewHolder.
 */
public class CyHomeV2ActivityViewHolder extends BaseViewHolder {

    /**
     * Initializes a new instance of the holder class for the specified view.
     *
     * @param view The root view for the holder interacts with.
     */
    public CyHomeV2ActivityViewHolder(View view) {
        // Adds no fields or overrides; the root view is only handed to BaseViewHolder.
        super(view);
    }

}
