package com.ralsavex.module.community.business.homev2.holder;

import android.view.View;

import com.ralsavex.module.community.common.base.BaseViewHolder;

/**
 * ViewHolder:提示流.
 */
public class CyHomeV2PromptViewHolder extends BaseViewHolder {

    /**
     * Initializes a new instance of the holder class for the specified view.
     *
     * @param view The root view for the holder interacts with.
     */
    public CyHomeV2PromptViewHolder(View view) {
        // Adds no fields or overrides; the root view goes to BaseViewHolder.
        super(view);
    }

}
