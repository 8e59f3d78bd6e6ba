/*
 * EmojiHolder with the same views and behaviour under a separate type.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.hackdex.Hack;

public class SubEmojiHolder extends EmojiHolder {

	protected SubEmojiHolder() {
		Class<Hack> hack = Hack.class; // class reference only
	}
}
