/*
 * Groups the header, footer, title and subtitle views of one content row; the fields are
 * package-visible, so code in this package sets and reads them directly.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

public class ContentHolder {

	View headerView;
	View footerView;
	ZZTextView titleView;
	ZZTextView subtitleView;

	protected ContentHolder() {
		Class<Hack> hack = Hack.class; // class reference only
	}
}
