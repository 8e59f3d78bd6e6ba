/*
 * Keeps the search screen in step with the input text. The delete icon shows only while there is
 * text. Each change also throws away the old results list, then either requests suggestions or
 * falls back to the history list.
 */
package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dortefen.ralsavex.adapter.Bookends;
import com.dortefen.ralsavex.adapter.SearchVillageResultAdapter;
import com.dortefen.ralsavex.utils.StringUtils;

class SearchTextWatcher2 implements TextWatcher {


    final SearchVillageFragment searchFragment;

    SearchTextWatcher2(SearchVillageFragment villageFragment) {
        searchFragment = villageFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text hides the delete icon. Otherwise the icon is made visible, and the call is
        // skipped when it is already shown.
        if (StringUtils.isEmptyOrNull(s)) {
            searchFragment.mSearchResultIvInputDelete.setVisibility(View.GONE);
        } else {
            if (searchFragment.mSearchResultIvInputDelete.getVisibility() != View.VISIBLE) {
                searchFragment.mSearchResultIvInputDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A fresh adapter on every change drops the previous query's results. The fragment is
        // registered as the item-click handler, and the adapter is wrapped in Bookends before it
        // is set.
        searchFragment.resultAdapter = new SearchVillageResultAdapter();
        searchFragment.resultAdapter.setOnResultItemClickListener(searchFragment);
        searchFragment.resultAdapterWrap = new Bookends<>(searchFragment.resultAdapter);
        searchFragment.resultRecyclerView.setAdapter(searchFragment.resultAdapterWrap);
        // The paging scroll listener is detached so the new, empty list cannot trigger loading
        // more pages. It is not re-added here.
        searchFragment.resultRecyclerView.removeOnScrollListener(searchFragment.onScrollListener);
        // Non-empty text fetches suggestions and shows only the loading view. Empty text shows the
        // history list instead. Results stay hidden in both cases.
        if (s.length() > 0) {
            searchFragment.getAutoResultData(s.toString());
            searchFragment.llLoading.setVisibility(View.VISIBLE);
            searchFragment.historyRecyclerView.setVisibility(View.INVISIBLE);
            searchFragment.resultRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            searchFragment.llLoading.setVisibility(View.INVISIBLE);
            searchFragment.historyRecyclerView.setVisibility(View.VISIBLE);
            searchFragment.resultRecyclerView.setVisibility(View.INVISIBLE);
        }
    }
}
