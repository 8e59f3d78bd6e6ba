/*
 * Caches a sub-category cell's image and name views, kept as the cell's tag.
 */
package com.dortefen.ralsavex.adapter;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class SubCateViewHolder {
	
	SimpleDraweeView image;
	TextView text;
}
