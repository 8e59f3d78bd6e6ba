/*
 * Describes one traded item and derives two values lazily: the first image URL split from infoPic,
 * and a styled price label built from dealPrice_f. Each value is cached in a private field after
 * its first successful build and returned unchanged afterwards, even if the source field changes.
 */
package com.dortefen.ralsavex.vo.trade;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.ralsavex.home.util.DisplayUtils;
import com.ralsavex.uilib.common2.ImageLoader;

import java.util.List;

public class TradeGoodsVo {
	public String infoId;
	public String infoPic;
	public String infoName;
	public String dealPrice;
	public String dealPrice_f;
	public String dealCycle;
	public String dealTime;
	public String infoLocation;
	public boolean empty = false;
	/**
	 * 属性字符串*/
	public String metric;
	public String dealIntro;

	public String getImageUrl() {
		if (imageUrl != null) {
			return imageUrl;
		}
		// The status bar height in pixels is passed as the second argument to splitUrls. An empty
		// result returns null without caching, so the split runs again on the next call.
		List<String> urls = ImageLoader.splitUrls(this.infoPic, DisplayUtils.getStatusBarHeightPx());

		if (ListUtils.size(urls) <= 0) return null;
		imageUrl = urls.get(0);

		return imageUrl;
	}

	private String imageUrl;

	public Spannable getPriceSpannable() {
		if (this.dealPrice_f == null) return null;
		if (this.priceSpannable != null) return this.priceSpannable;

		String title = "成交价  " + AppInfoUtils.getContext().getString(R.string.ml) + PriceTextUtils.normalizePrice(this.dealPrice_f);
		priceSpannable = new SpannableString(title);
		// The prefix is three characters plus two spaces, so its length is 5. The spans cover 0–5
		// and 6–end at 15dp and 5–6 at 11dp, and the colour runs from 5 to the end. The smaller
		// size therefore applies only to the first character of the ml string.
		priceSpannable.setSpan(new AbsoluteSizeSpan(15, true), 0, "成交价  ".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		priceSpannable.setSpan(new AbsoluteSizeSpan(11, true), "成交价  ".length(), "成交价  ".length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		priceSpannable.setSpan(new AbsoluteSizeSpan(15, true), "成交价  ".length() + 1, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		priceSpannable.setSpan(new ForegroundColorSpan(0xffe7563c), "成交价  ".length(), title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return this.priceSpannable;
	}
	private Spannable priceSpannable;
}
