/*
 * Caches the views of one order row for OrderListAdapter, along with the row's position and the
 * adapter that created it.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZTextView;

public class OrderItemHolder {

	SimpleDraweeView iconView;
	SimpleDraweeView picView;
	ZZTextView infoView;
	ZZTextView priceView;
	View packView;
	ZZTextView titleView;
	/**
	 * Two secondary buttons, which bindItem fills from right to left.
	 */
	ZZButton[] buttons;
	ZZButton actionButton;
	int position;
	ImageView serviceIconView;
	TextView statusView;
	TextView sellerTipTimeView;
	final OrderListAdapter adapter;

	protected OrderItemHolder(OrderListAdapter adapter) {
		this.adapter = adapter;
	}
}
