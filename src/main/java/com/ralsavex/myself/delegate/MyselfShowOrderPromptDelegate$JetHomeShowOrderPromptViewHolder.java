/*
 * A prompt-row holder that adds nothing to BaseViewHolder beyond taking its itemView.
 */
package com.ralsavex.myself.delegate;

import android.view.View;

import com.ralsavex.module.community.common.base.BaseViewHolder;

public class MyselfShowOrderPromptDelegate$JetHomeShowOrderPromptViewHolder extends BaseViewHolder {

    public MyselfShowOrderPromptDelegate$JetHomeShowOrderPromptViewHolder(View itemView) {
        super(itemView);
    }
}
