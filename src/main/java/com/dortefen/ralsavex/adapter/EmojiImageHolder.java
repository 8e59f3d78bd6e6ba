/*
 * EmojiHolder that also carries a second image view and returns it through HasImageView, so
 * callers can reach it without knowing the concrete class.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.hackdex.Hack;

public class EmojiImageHolder extends EmojiHolder implements HasImageView {

	ZZImageView imageView2;

	protected EmojiImageHolder() {
		Class<Hack> hack = Hack.class; // class reference only
	}
	
	@Override
	public ZZImageView getImageView() {
		return imageView2;
	}
}
