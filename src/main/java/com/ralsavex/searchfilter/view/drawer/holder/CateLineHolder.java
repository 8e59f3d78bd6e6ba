/*
 * Holds a row's title and subtitle TextViews, found once by id when the holder is built, so
 * binding needs no repeated lookups.
 */
package com.ralsavex.searchfilter.view.drawer.holder;

import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

public class CateLineHolder extends BaseHolder {
	public TextView titleText;
	public TextView subtitleText;
	
	public CateLineHolder(View itemView) {
		super(itemView);
		titleText = itemView.findViewById(R.id.elz);
		subtitleText = itemView.findViewById(R.id.eh1);
	}
}
