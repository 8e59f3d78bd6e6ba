/*
 * Caches the icon and name views of one share-channel row; ShareChannelAdapter fills both fields
 * right after inflating.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class ShareChannelViewHolder {
	ZZImageView iconView;
	ZZTextView nameView;

	ShareChannelViewHolder() {
		Class<Hack> hackClass = Hack.class;
	}
}
