/*
 * Caches the name text view of one category row so CateAdapter2 looks it up once per inflated row,
 * and keeps the owning adapter.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class CateViewHolder2 {
	final CateAdapter2 adapter;
	ZZTextView nameView;

	public CateViewHolder2(CateAdapter2 adapter, View convertView) {
		this.adapter = adapter;
		nameView = (ZZTextView) convertView.findViewById(R.id.o0);
		Class<Hack> hackClass = Hack.class;
	}
}
