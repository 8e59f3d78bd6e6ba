/*
 * Holds the logo, name, status and icon views of one company row. Only the status view gets this
 * holder as its click listener. A tap passes the row's layout position to the adapter's
 * itemClickListener, which is read at tap time, so a listener set after rows are bound still
 * receives taps.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class SendCompanyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	final SendCompanyAdapter adapter;

	SimpleDraweeView logoView;
	ZZTextView nameView;
	ZZTextView statusView;
	ZZImageView iconView;

	public SendCompanyViewHolder(SendCompanyAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;

		logoView = (SimpleDraweeView) view.findViewById(R.id.ps);
		nameView = (ZZTextView) view.findViewById(R.id.pu);
		statusView = (ZZTextView) view.findViewById(R.id.pv);
		iconView = (ZZImageView) view.findViewById(R.id.pt);

		statusView.setOnClickListener(this);
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.pv:
				// With no listener set, the tap is ignored.
				if (adapter.itemClickListener != null) {
					adapter.itemClickListener.onItemClick(getLayoutPosition());
				}
				break;
		}
	}
}
