/*
 * Callback for a click on a comment's user portrait; it receives the row's position in the comment
 * list.
 */
package com.dortefen.ralsavex.adapter;

public interface UserClickListener {
	void userClick(int position);
}
