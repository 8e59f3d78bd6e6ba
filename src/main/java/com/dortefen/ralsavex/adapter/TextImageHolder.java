/*
 * TextHolder with an added image view, exposed through HasImageView.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.hackdex.Hack;

public class TextImageHolder extends TextHolder implements HasImageView {
	
	ZZImageView imageView;

	protected TextImageHolder() {
		Class<Hack> hack = Hack.class; // class reference only
	}

	@Override
	public ZZImageView getImageView() {
		return imageView;
	}
}
