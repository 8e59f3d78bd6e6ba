/*
 * Fills a FlexboxLayout with recommended search-word chips built by SearchRecoWordViewFactory,
 * with a title above them and a divider that is shown whenever a recoSearchWord block exists.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import app.search.model.SearchSuggestBlock;
import app.home.util.ScreenUtils;
import app.search.subscribe.SearchRecoWordViewFactory;

import java.util.List;

/**
 * 搜索少结果/无结果时的推荐搜索词
 */
public class SearchResultNoLessViewHolder extends SearchResultBaseViewHolder {

	public View splitContent;
	public TextView titleBar;
	public FlexboxLayout flexboxLayout;

	public SearchResultNoLessViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
		super(dataProvider, itemView);
		splitContent = itemView.findViewById(R.id.e6m);
		titleBar = itemView.findViewById(R.id.efm);
		flexboxLayout = itemView.findViewById(R.id.aq6);
	}

	/**
	 * Lists the recommended search words as chips. Without a recoSearchWord block, the title, the
	 * word list and the divider are hidden.
	 */
	@Override
	public void onBind(int position, Object obj) {
		SearchResultVo searchResultVo = (SearchResultVo) obj;
		SearchSuggestBlock recoSearchWord = searchResultVo.recoSearchWord;
		if (recoSearchWord == null) {
			titleBar.setVisibility(View.GONE);
			flexboxLayout.setVisibility(View.GONE);
			splitContent.setVisibility(View.GONE);
			return;
		}
		String title = recoSearchWord.title;
		List<SearchSuggestBlock.SearchWordItem> searchword = recoSearchWord.searchword;
		int size = ListUtils.size(searchword);

		if (size > 0) {
			// An empty title leaves the text from an earlier bind in place while the title bar is
			// still shown.
			if (!TextUtils.isEmpty(title)) {
				titleBar.setText(title);
			}
			titleBar.setVisibility(View.VISIBLE);
			flexboxLayout.setVisibility(View.VISIBLE);
		} else {
			titleBar.setVisibility(View.GONE);
			flexboxLayout.setVisibility(View.GONE);
		}
		// Old chips are removed even when the list is empty, so a recycled holder never shows
		// stale words.
		flexboxLayout.removeAllViews();

		// One LayoutParams object, 29dp high with DP_5 margins on each side, is passed to the
		// factory for every word.
		FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
				ScreenUtils.dipToPx(29.0F));
		layoutParams.setMargins(DP_5, DP_5, DP_5, DP_5);

		for (int i = 0; i < size; i++) {
			SearchSuggestBlock.SearchWordItem word = ListUtils.getItem(searchword, i);
			if (word != null) {
				String text = word.word;
				// An empty word becomes a single space and an empty sf becomes "6", so each chip
				// still gets text and an sf value.
				if (TextUtils.isEmpty(text)) {
					text = " ";
				}
				String sf;
				sf = word.sf;
				if (TextUtils.isEmpty(sf)) {
					sf = "6";
				}
				View recoView = SearchRecoWordViewFactory.createRecoWordView(mDataProvider, text, sf, layoutParams, DP_5 * 3, null);
				flexboxLayout.addView(recoView);
			}
		}

		// The divider is shown even when the block has no words and the title and list are hidden.
		splitContent.setVisibility(View.VISIBLE);
	}
}
