/*
 * Callback for a tap on a banner page, given the page's index in the pager.
 */
package com.dortefen.ralsavex.adapter;

public interface OnImageClickListener {

	void onImageClick(int index);
}
