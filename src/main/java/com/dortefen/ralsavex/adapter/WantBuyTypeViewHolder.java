/*
 * Finds and keeps the logo image, name and description views of one category row, so
 * WantBuyTypeAdapter can read them from the tag instead of searching the layout each time.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class WantBuyTypeViewHolder {
	final WantBuyTypeAdapter adapter;
	SimpleDraweeView logoView;
	ZZTextView nameView;
	ZZTextView descView;

	public WantBuyTypeViewHolder(WantBuyTypeAdapter adapter, View view) {
		this.adapter = adapter;

		logoView = (SimpleDraweeView) view.findViewById(R.id.nz);
		nameView = (ZZTextView) view.findViewById(R.id.o0);
		descView = (ZZTextView) view.findViewById(R.id.o1);
		Class<Hack> hackClass = Hack.class;
	}
}
