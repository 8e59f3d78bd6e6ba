/*
 * A RecyclerView holder that wraps an item view and keeps a final reference to the
 * HeaderFooterAdapter it is given.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class OwnerHolder extends RecyclerView.ViewHolder {

    final HeaderFooterAdapter adapter;

    OwnerHolder(HeaderFooterAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class;
    }
}
