/*
 * Holds the views of one text row: avatar views, title, label text, subtitle, footer and badge
 * layouts. Through ItemHolder it returns titleText as the label and footerLayout as the indicator.
 * AreaAdapter uses it and fills only titleView.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.hackdex.Hack;

public class TextHolder implements ItemHolder {
	
	View rootLayout;
	ZZSimpleDraweeView avatarView;
	SimpleDraweeView avatarDraweeView;
	ZZTextView titleView;
	ZZTextView titleText;
	ZZTextView subtitleView;
	View footerLayout;
	View badgeLayout;

	protected TextHolder() {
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
