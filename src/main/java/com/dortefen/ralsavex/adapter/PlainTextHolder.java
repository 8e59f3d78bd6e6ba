/*
 * Row holder that adds no fields or behaviour to EmojiconItemHolder and exists as a separate type.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.hackdex.Hack;

public class PlainTextHolder  extends EmojiconItemHolder {

	protected PlainTextHolder() {
		Class<Hack> hack = Hack.class; // class reference only
	}
}
