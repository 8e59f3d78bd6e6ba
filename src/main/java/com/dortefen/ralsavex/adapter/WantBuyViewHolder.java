/*
 * Plain holder for the views of one WantBuyListAdapter row. getView fills it once when the row is
 * inflated and stores it on the row under a keyed tag so that recycled rows can reuse it.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;

class WantBuyViewHolder {
	SimpleDraweeView avatar;
	ZZTextView nameText;
	ZZTextView labelText;
	ZZTextView titleText;
	ZZRecyclerView imageList;
	/**
	 * Created per row rather than found in the layout, and handed to bindPhotoList on each bind
	 * that has image URLs.
	 */
	PhotoAdapter imageAdapter;
	LinearLayoutManager imageLayoutManager;
	ZZTextView priceText;
	ZZTextView originalPriceText;
	
	ZZTextView buyButton;
	ZZTextView chatButton;
	ZZTextView followButton;
	ZZTextView extraText;
	View extraView;
	ZZTextView countText;
	ZZImageView statusIcon;
	ZZImageView creditIcon;

	SimpleDraweeView serviceIcon;
	ZZTextView relationText;
	View dividerView;

	WantBuyViewHolder() {
		Class<Hack> hackClass = Hack.class;
	}
}
