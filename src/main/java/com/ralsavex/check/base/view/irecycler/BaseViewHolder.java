package com.ralsavex.check.base.view.irecycler;

import android.view.View;

/**
 * The other name of {@link BaseRecyclerViewHolder} some adapters use.
 */
public class BaseViewHolder extends BaseRecyclerViewHolder {

    public BaseViewHolder(BaseRecyclerAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}
