/*
 * Caches a CateInfoAdapter row's title and indicator views; it is stored as the row's tag so
 * recycled rows skip findViewById.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.TextView;

class CateInfoViewHolder {
	final CateInfoAdapter owner;
    TextView title;
    View indicator;

	CateInfoViewHolder(CateInfoAdapter owner) {
		this.owner = owner;
	}
}
