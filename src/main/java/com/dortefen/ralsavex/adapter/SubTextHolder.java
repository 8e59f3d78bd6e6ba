/*
 * TextHolder with the same views and behaviour under a separate type.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.hackdex.Hack;

public class SubTextHolder extends TextHolder {

	protected SubTextHolder() {
		Class<Hack> hack = Hack.class; // class reference only
	}
}
