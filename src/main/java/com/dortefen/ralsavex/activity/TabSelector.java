/*
 * Drives a two-tab header. The constructor binds itself as the click listener on both tab labels.
 * Each click colors the chosen tab and shows its indicator, greys out and hides the other, then
 * reports the tab index to an optional IMpwItemListener. Until setListener is called, clicks only
 * change the styling.
 */
package com.dortefen.ralsavex.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.view.IMpwItemListener;

public class TabSelector implements View.OnClickListener {

	private ZZTextView tabOne;

	private ZZTextView tabTwo;

	private ZZView indicatorOne;

	private ZZView indicatorTwo;

	private Context context;

	/**
	 * Shared by all instances and parsed once when the class loads; it colors the selected tab's
	 * text and indicator.
	 */
	private static int selectedColor = Color.parseColor("#fb5329");

	private static int normalColor = Color.parseColor("#333333");

	private IMpwItemListener listener;

	public TabSelector(Context context, ZZTextView tabOne, ZZTextView tabTwo, ZZView indicatorOne,
			ZZView indicatorTwo) {
		this.context = context;

		this.tabOne = tabOne;
		this.tabTwo = tabTwo;
		this.indicatorOne = indicatorOne;
		this.indicatorTwo = indicatorTwo;

		this.bindListeners();
	}

	private void bindListeners() {
		this.tabOne.setOnClickListener(this);
		this.tabTwo.setOnClickListener(this);
	}

	public void setListener(IMpwItemListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// A view id other than f1 or f3 changes no styling but still reports position 0.
		int position = 0;
		switch (v.getId()) {
		case R.id.f1:
			this.tabOne.setTextColor(selectedColor);
			this.indicatorOne.setBackgroundColor(selectedColor);
			this.indicatorOne.setVisibility(View.VISIBLE);
			this.tabTwo.setTextColor(normalColor);
			this.indicatorTwo.setBackgroundColor(normalColor);
			this.indicatorTwo.setVisibility(View.GONE);
			position = 0;
			break;

		case R.id.f3:
			this.tabOne.setTextColor(normalColor);
			this.indicatorOne.setBackgroundColor(normalColor);
			this.indicatorOne.setVisibility(View.GONE);
			this.tabTwo.setTextColor(selectedColor);
			this.indicatorTwo.setBackgroundColor(selectedColor);
			this.indicatorTwo.setVisibility(View.VISIBLE);
			position = 1;
			break;

		default:
			break;
		}

		if (listener != null) {
			// from is always 0 here; position is 0 for the first tab and 1 for the second.
			this.listener.onItemClick(v, 0, position);
		}
	}
}
