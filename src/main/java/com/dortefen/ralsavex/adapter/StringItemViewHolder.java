package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Caches a StringItemAdapter row's title and indicator views, kept as the row's tag.
 */
class StringItemViewHolder {
	final StringItemAdapter owner;
	TextView title;
    View indicator;

	StringItemViewHolder(StringItemAdapter owner) {
		this.owner = owner;
	}
}
