/*
 * RecyclerView holder that wraps one item view and keeps a reference to the HeaderFooterAdapter
 * that created it.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ListItemHolder extends RecyclerView.ViewHolder {
	final HeaderFooterAdapter adapter;

	ListItemHolder(HeaderFooterAdapter adapter, View itemView) {
		super(itemView);

		this.adapter = adapter;
		Class<Hack> hackClass = Hack.class;
	}
}
