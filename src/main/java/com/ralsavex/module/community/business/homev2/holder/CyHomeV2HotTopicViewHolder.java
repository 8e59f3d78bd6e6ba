package com.ralsavex.module.community.business.homev2.holder;

import android.view.View;

import com.ralsavex.module.community.common.base.BaseViewHolder;

/**
 * ViewHolder:热门话题流,圈子首页热门话题的ViewHolder.
 */
public class CyHomeV2HotTopicViewHolder extends BaseViewHolder {

    /**
     * Initializes a new instance of the holder class for the specified view.
     *
     * @param view The root view for the holder interacts with.
     */
    public CyHomeV2HotTopicViewHolder(View view) {
        // Adds no fields or overrides; the root view is only handed to BaseViewHolder.
        super(view);
    }

}
