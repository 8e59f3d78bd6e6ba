package com.ralsavex.check.base.view.irecycler;

import android.view.View;

/**
 * The holder of one row of a {@link BaseRecyclerAdapter}; a tap on the row goes to the adapter's
 * item click listener (see {@link BaseRecyclerViewHolder}).
 */
public class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(BaseRecyclerAdapter adapter, View itemView) {
        super(adapter, itemView);
    }
}
