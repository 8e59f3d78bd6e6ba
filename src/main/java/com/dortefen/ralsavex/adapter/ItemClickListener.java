/*
 * Callback that receives the position of a clicked item.
 */
package com.dortefen.ralsavex.adapter;

public interface ItemClickListener {
	void onItemClick(int position);
}
