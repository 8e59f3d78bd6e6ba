/*
 * Callback that receives a tapped emoji and its adapter position.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.emojicon.emoji.Emojicon;

public interface OnEmojiClickListener {
	public void onEmojiClick(int position, Emojicon icon);
}
