/*
 * Plain ViewHolder wrapping the view that an AdapterItem creates for itself.
 */
package com.dortefen.ralsavex.function.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemHolder extends RecyclerView.ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
