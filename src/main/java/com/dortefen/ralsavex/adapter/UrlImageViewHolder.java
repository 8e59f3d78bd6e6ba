/*
 * Keeps the image view of one URL-image row; UrlImageAdapter assigns imageView after inflating the
 * row.
 */
package com.dortefen.ralsavex.adapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.hackdex.Hack;

class UrlImageViewHolder {
	final UrlImageAdapter adapter;
	SimpleDraweeView imageView;

	UrlImageViewHolder(UrlImageAdapter adapter) {
		super();
		this.adapter = adapter;
		Class<Hack> hackClass = Hack.class;
	}

}
