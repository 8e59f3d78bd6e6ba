/*
 * Shows a block of suggested search words as chips in a flex layout, plus a subscribe button.
 * onBind clears the old chips and builds one chip per non-null word through
 * SearchRecoWordViewFactory, filling empty values with defaults. When a chip is tapped, its
 * listener reads the flex layout's laid-out lines to find which words sit on the first line. It
 * then sends one trace with all words, the first-line words and the tapped word, each tagged with
 * its one-based position in the word list.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;

import app.search.model.SearchSuggestBlock;
import app.util.LegoUtils2;
import app.home.util.ScreenUtils;
import app.search.subscribe.SearchSubscriptionHelper;
import app.search.feed.request.SearchResultParams;
import app.search.subscribe.SearchRecoWordViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐搜索词展示
 */
public class SearchResultRecommendSearchWordViewHolder extends SearchResultBaseViewHolder {
    public LinearLayout mLlTitle;
    public TextView mTvAddSubscribe;
    public FlexboxLayout mFlRecommendSearchWord;

    /**
     * View lookups and the subscribe listener are set up once here, because they do not depend on
     * the bound item.
     */
    public SearchResultRecommendSearchWordViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        mLlTitle = itemView.findViewById(R.id.c9a);
        mTvAddSubscribe = itemView.findViewById(R.id.ens);
        mFlRecommendSearchWord = itemView.findViewById(R.id.ap4);
        mTvAddSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchSubscriptionHelper.onSubscribeClicked(mDataProvider, v, null);
            }
        });
    }

    @Override
    public void onBind(int position, Object content) {
        // Any other content is ignored, leaving the chips from the previous bind on screen.
        if (!(content instanceof SearchSuggestBlock)) {
            return;
        }
        SearchSuggestBlock suggestBlock = (SearchSuggestBlock)content;
        final List<SearchSuggestBlock.SearchWordItem> words = suggestBlock.searchword;
        // 此View会复用，注意需要清除之前的数据
        mFlRecommendSearchWord.removeAllViews();
        // One LayoutParams instance, 32dp high with DP_4 margins on the sides and DP_8 on top and
        // bottom, is shared by every chip in this bind.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams
                .WRAP_CONTENT, ScreenUtils.dipToPx(32.0F));
        params.setMargins(DP_4, DP_8, DP_4, DP_8);
        for (int i = 0; i < words.size(); i++) {
            final SearchSuggestBlock.SearchWordItem item = ListUtils.getItem(words, i);
            // Null entries get no chip, so the chip order matches the non-null entries of words in
            // order.
            if (item == null) {
                continue;
            }
            String keyword = item.word;
            if (TextUtils.isEmpty(keyword)) {
                // An empty word becomes a single space, and an empty sf falls back to "6".
                keyword = " ";
            }
            String screenFrom = item.sf;
            if (TextUtils.isEmpty(screenFrom)) {
                screenFrom = "6";
            }
            // The listener captures this iteration's item, so each chip reports itself as the
            // clicked word.
            View wordView = SearchRecoWordViewFactory.createRecoWordView(mDataProvider,keyword, screenFrom,params, 3 * DP_5, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 埋点当前展示的相似搜索词
                    List<SearchSuggestBlock.SearchWordItem> showList = new ArrayList<>();
                    // getFlexLines returns the lines from the latest layout, so this reads the
                    // wrapping the user actually sees.
                    List<FlexLine> flexLines = mFlRecommendSearchWord.getFlexLines();
                    for (int i1 = 0; i1 < flexLines.size(); i1++) {
                        FlexLine line = flexLines.get(i1);
                        // 只统计第一行
                        if (i1 >= 1) {
                            break;
                        }
                        int w = 0;
                        for (int j = 0; j < line.getItemCount(); j++) {
                            // Chips on the first line are mapped to the first non-null entries of
                            // words by count. For example, 3 chips on the line map to words[0],
                            // words[1] and words[2] when none of them is null.
                            SearchSuggestBlock.SearchWordItem showItem = null;
                            // w is shared across chips, so each chip takes the next non-null word;
                            // if words runs out first, showItem stays null and nothing is added.
                            while (showItem == null && w < words.size()) {
                                showItem = UtilExport.ARRAY.getItem(words, w++);
                            }
                            if (showItem != null) {
                                showList.add(showItem);
                            }
                        }
                    }
                    String metric = null;
                    ISearchResultManagerProvider provider = mDataProvider.getSearchResultManagerProvider();
                    SearchResultParams params = provider.getSearchResultActivityManager(SearchResultParams.class);
                    // Without search params the metric stays null in the trace.
                    if (params != null) {
                        metric = params.getKeyword();
                    }
                    CollectionUtil collectionUtil = UtilExport.ARRAY;
                    // The trace is sent only when both the full list and the first-line list have
                    // entries.
                    if (!collectionUtil.isEmpty(words) && !collectionUtil.isEmpty(showList) && item != null) {
                        // 全部推荐词，格式为“序号_词”
                        List<String> defaultWords = new ArrayList<>();
                        for (int i2 = 0; i2 < words.size(); i2++) {
                            SearchSuggestBlock.SearchWordItem wordItem = words.get(i2);
                            if (wordItem != null) {
                                // Positions keep the gaps left by null entries: words [A, null, C]
                                // give defaultWords [1_A, 3_C].
                                defaultWords.add((i2 + 1) + "_" + wordItem.word);
                            }
                        }
                        List<String> shownWords = new ArrayList<>();
                        for (SearchSuggestBlock.SearchWordItem shownItem : showList) {
                            if (shownItem == null) {
                                continue;
                            }
                            // indexOf matches by equals, so a word equal to an earlier entry is
                            // reported with the earlier position.
                            shownWords.add((words.indexOf(shownItem) + 1) + "_" + shownItem.word);
                        }
                        int clickIndex = words.indexOf(item) + 1;
                        String clickWord = item.word;
                        LegoUtils2.trace("ZZ_PTYPE_PAGE_SEARCH", "ZZ_PTYPE_PAGE_SEARCH_WORDS", "metricMap", metric,
                                "defaultWords", defaultWords.toString(), "hasShowWords", shownWords.toString(),
                                "clickWords", clickIndex + "_" + clickWord, "type", "46_P0");
                    }
                }
            });
            mFlRecommendSearchWord.addView(wordView);
        }
    }
}
