/*
 * Holds the views of one row that shows an image, a title and emoji text, and exposes its label
 * text and footer layout through ItemHolder. The fields are package-visible, so code in this
 * package sets and reads them directly.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.dortefen.ralsavex.hackdex.Hack;

public class EmojiHolder implements ItemHolder {
	
	View rootLayout;
	SimpleDraweeView imageView;
	ZZTextView titleView;
	EmojiconTextView emojiView;
	View footerLayout;
	ZZTextView titleText;

	protected EmojiHolder() {
		Class<Hack> hack = Hack.class; // class reference only
	}

	@Override
	public ZZTextView getLabel() {
		return titleText;
	}

	@Override
	public View getIndicator() {
		return footerLayout;
	}
}
