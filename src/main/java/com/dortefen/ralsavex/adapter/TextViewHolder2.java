/*
 * Caches a row's root view and title for AreaListAdapter2, with a reference back to that adapter.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.TextView;

class TextViewHolder2 {
	final AreaListAdapter2 owner;
	View view;
    TextView title;

	TextViewHolder2(AreaListAdapter2 owner) {
		this.owner = owner;
	}
}
