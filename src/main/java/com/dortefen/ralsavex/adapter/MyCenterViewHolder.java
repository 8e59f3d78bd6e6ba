/*
 * Holds the views of one MyCenterAdapter row and turns their clicks into calls on the adapter's
 * listener, each with a numeric click type. The view type passed in decides which group of fields
 * is looked up; the other group stays null. A header holder also registers its red-dot view as the
 * adapter's headerView.
 */
package com.dortefen.ralsavex.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.hackdex.Hack;

public class MyCenterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	final MyCenterAdapter adapter;
	// header views
	ZZSimpleDraweeView avatar;
	ZZTextView nickText;
	ZZTextView daysText;
	ZZTextView moneyText;
	ZZTextView sellInfoText;
	ZZTextView buyInfoText;
	View moneyRow;

	View hintView;
	private View redDotView;

	ZZTextView infoCountText;
	ZZTextView sellOutCountText;
	ZZTextView buyCountText;
	ZZTextView loveCountText;
	// menu views
	ZZImageView iconView;
	ZZTextView titleText;
	ZZTextView subText;
	ZZTextView countText;
	ZZSimpleDraweeView friendAvatar;
	View friendDivider;

	/**
	 * viewType 0 matches the adapter's header type; any other value is treated as a menu row.
	 */
	public MyCenterViewHolder(MyCenterAdapter adapter, View view, int viewType) {
		super(view);
        this.adapter = adapter;

		switch (viewType) {
			case 0:
				avatar = (ZZSimpleDraweeView)view.findViewById(R.id.io);
				nickText = (ZZTextView)view.findViewById(R.id.lw);
				daysText = (ZZTextView)view.findViewById(R.id.ly);
				moneyText = (ZZTextView)view.findViewById(R.id.lx);
				infoCountText = (ZZTextView)view.findViewById(R.id.m2);
				sellOutCountText = (ZZTextView)view.findViewById(R.id.m5);
				buyCountText = (ZZTextView)view.findViewById(R.id.m9);
				loveCountText = (ZZTextView)view.findViewById(R.id.mc);
				sellInfoText = (ZZTextView)view.findViewById(R.id.m6);
				buyInfoText = (ZZTextView)view.findViewById(R.id.m_);
				moneyRow = view.findViewById(R.id.lv);
				hintView = view.findViewById(R.id.lz);
				redDotView = view.findViewById(R.id.md);
				adapter.headerView = redDotView;

				// Hidden when the holder is built; bindHolder later shows it when the adapter's
				// showBadge is set.
				hintView.setVisibility(View.GONE);

				view.findViewById(R.id.m0).setOnClickListener(this);
				view.findViewById(R.id.m3).setOnClickListener(this);
				view.findViewById(R.id.m7).setOnClickListener(this);
				view.findViewById(R.id.ma).setOnClickListener(this);
				redDotView.setOnClickListener(this);
				view.findViewById(R.id.l5).setOnClickListener(this);
				break;
			default:
				iconView = (ZZImageView)view.findViewById(R.id.lq);
				titleText = (ZZTextView)view.findViewById(R.id.l8);
				countText = (ZZTextView)view.findViewById(R.id.lr);
				subText = (ZZTextView)view.findViewById(R.id.l4);
				friendAvatar = (ZZSimpleDraweeView)view.findViewById(R.id.ls);
				friendDivider = view.findViewById(R.id.lt);

				view.setOnClickListener(this);
				break;
		}
		Class<Hack> hackClass = Hack.class;
	}

    /**
     * Header controls send fixed types 2 to 7, each with position 0. A menu row undoes the
     * adapter's position shift: without all menus, only the last row lies past the skipped wallet
     * entry, so it moves up one index, and the type is that index plus 7. For example, with 5
     * items the last row at position 4 becomes 5 and reports type 12.
     */
    @Override
    public void onClick(View view) {
		if (adapter.listener != null) {
			switch (view.getId()) {
				case R.id.l5:
					adapter.listener.onItemClick(view, 2, 0);
					break;
				case R.id.m0:
					adapter.listener.onItemClick(view, 4, 0);
					break;
				case R.id.m3:
					adapter.listener.onItemClick(view, 5, 0);
					break;
				case R.id.m7:
					adapter.listener.onItemClick(view, 6, 0);
					break;
				case R.id.ma:
					adapter.listener.onItemClick(view, 7, 0);
					break;
				case R.id.md:
					adapter.listener.onItemClick(view, 3, 0);
					break;
				default:
					int position = getAdapterPosition();
					position = adapter.showAllMenus || position < adapter.getItemCount() - 1 ? position : position + 1;
					adapter.listener.onItemClick(view, position + 7, position);
					break;
			}
		}

    }
}
