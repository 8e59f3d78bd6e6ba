/*
 * RecyclerView holder for BillAdapter rows with two layouts. Type 0 caches the name and size
 * views, and type 1 caches the price, stock, tag, count and remark views plus two detail views.
 * Only the views for the row's type are looked up and the rest stay null; any other type leaves
 * all of them null. The holder also keeps a reference to the adapter that owns it.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;

public class TextViewHolder extends RecyclerView.ViewHolder {

	ZZTextView nameView;
	ZZTextView sizeView;
    ZZTextView priceView;
    ZZTextView stockView;
    ZZTextView countView;
    ZZTextView remarkView;
    ZZTextView tagView;
    /**
     * Two detail slots, filled only for type 1.
     */
    ZZTextView[] detailViews;
    final BillAdapter owner;
	
	public TextViewHolder(BillAdapter owner, View parent, int type) {
		super(parent);
		this.owner = owner;
		switch (type) {
		case 0:
			nameView = (ZZTextView) parent.findViewById(R.id.la);
			sizeView = (ZZTextView) parent.findViewById(R.id.lb);
			break;
		case 1:
			priceView = (ZZTextView) parent.findViewById(R.id.lc);
			stockView = (ZZTextView) parent.findViewById(R.id.ld);
			tagView = (ZZTextView) parent.findViewById(R.id.lg);
			countView = (ZZTextView) parent.findViewById(R.id.le);
			remarkView = (ZZTextView) parent.findViewById(R.id.lf);
			detailViews = new ZZTextView[2];
			detailViews[0] = (ZZTextView) parent.findViewById(R.id.lh);
			detailViews[1] = (ZZTextView) parent.findViewById(R.id.li);
			break;
		}
	}
}
