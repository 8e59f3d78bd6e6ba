/*
 * Shows or hides an in-list subscribe prompt based on a numeric subscribe state, and sends both
 * its button clicks and its exposure tracking through SearchSubscriptionHelper. onBind passes the
 * result's state, title and subtitle to inflateSubscribe, which saves the state as text in mType
 * before choosing visibility. The click listener and the exposure call both read mType, so they
 * report whatever state was bound most recently.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.search.subscribe.SearchSubscriptionHelper;

public class SearchResultSubscribeInListViewHolder extends SearchResultBaseViewHolder {

	/**
	 * Holds the last bound state as a string and is null until the first bind, so a click before
	 * onBind passes null to the helper.
	 */
	private String mType;
	private final LinearLayout lLSubscribe;
	private final TextView subscribeTitle;
	private final ZZTextView subscribeButton;

	public SearchResultSubscribeInListViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
		super(dataProvider, itemView);
		this.lLSubscribe = itemView.findViewById(R.id.c9t);
		this.subscribeTitle = itemView.findViewById(R.id.dwb);
		this.subscribeButton = itemView.findViewById(R.id.dwa);
		this.subscribeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SearchSubscriptionHelper.onSubscribeClicked(mDataProvider, v, mType);
			}
		});
	}

	private void inflateSubscribe(int subscribeState, String subscribeTitle, String subscribeSubTitle) {
		mType = String.valueOf(subscribeState);
		// Only states 1, 2 and 3 show the block. Any other value, for example 0, hides the whole
		// container and leaves the earlier texts in place.
		if (subscribeState == 1 || subscribeState == 2 || subscribeState == 3) {
			this.lLSubscribe.setVisibility(View.VISIBLE);
			this.subscribeTitle.setText(subscribeTitle);
			this.subscribeButton.setText(subscribeSubTitle);
		} else {
			this.lLSubscribe.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBind(int position, Object data) {
		SearchResultVo searchResultVo = (SearchResultVo) data;
		inflateSubscribe(searchResultVo.getSubscribeState(), searchResultVo.getSubscribeTitle(), searchResultVo.getSubscribeSubTitle());
		// Exposure is tracked on every bind, even when the block was just hidden.
		SearchSubscriptionHelper.trackSubscribeShown(mDataProvider, mType);
	}
}
