/*
 * A single callback reports the index of a clicked item.
 */
package com.ralsavex.uilib.autoscroll;

public interface ItemClickListener {
	void onClickItem(int index);
}
