/*
 * Holds the views of one voucher row, looked up by id once when the row is inflated, so
 * DeliverVoucherAdapter.bindView can refill them on each reuse. The container is the view that
 * receives the row's click listener. The owning adapter is kept alongside the views.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class VoucherViewHolder {
	
	ZZLinearLayout container;
	ZZImageView checkIcon;
	SimpleDraweeView logoView;
	ZZTextView nameView;
	ZZTextView amountView;
	ZZTextView dateView;
	
	final DeliverVoucherAdapter adapter;
	
	public VoucherViewHolder(DeliverVoucherAdapter paramAdapter, View view) {
		adapter = paramAdapter;
		container = (ZZLinearLayout) view.findViewById(R.id.ky);
		checkIcon = (ZZImageView) view.findViewById(R.id.kz);
		logoView = (SimpleDraweeView) view.findViewById(R.id.l0);
		nameView = (ZZTextView) view.findViewById(R.id.l1);
		amountView = (ZZTextView) view.findViewById(R.id.l2);
		dateView = (ZZTextView) view.findViewById(R.id.l3);
		Class<Hack> hack = Hack.class; // class reference only
	}
}
