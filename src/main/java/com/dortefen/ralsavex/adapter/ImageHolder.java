package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Item that contains a image view
 *
 */
public class ImageHolder extends EmojiconItemHolder implements HasImageView {

	/**
	 * Returned by getImageView; it stays null until the code that fills this holder assigns it.
	 */
	ZZImageView imageView;

	protected ImageHolder() {
		Class<Hack> hack = Hack.class; // class reference only
	}
	
	@Override
	public ZZImageView getImageView() {
		return imageView;
	}
}
