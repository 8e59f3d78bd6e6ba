package com.dortefen.ralsavex.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dortefen.ralsavex.adapter.HeaderFooterAdapter;
import com.dortefen.ralsavex.adapter.VillageResultAdapter;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 * Keeps the clear button and both lists in step with the input.
 */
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
        // The button is hidden for empty text and shown otherwise.
        if (StringUtils.isEmptyOrNull(s)) {
            searchFragment.clearButton.setVisibility(View.GONE);
        } else {
            if (searchFragment.clearButton.getVisibility() != View.VISIBLE) {
                searchFragment.clearButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit drops the current results and the paging listener, so paged results last only
        // until the text changes.
        searchFragment.resultData = new VillageResultAdapter();
        searchFragment.resultData.setOnItemClickListener(searchFragment);
        searchFragment.resultAdapter = new HeaderFooterAdapter(searchFragment.resultData);
        searchFragment.resultList.setAdapter(searchFragment.resultAdapter);
        searchFragment.resultList.removeOnScrollListener(searchFragment.onScrollListener);
        // Non-empty text starts a business-area lookup behind the loading view. Empty text shows
        // history.
        if (s.length() > 0) {
            searchFragment.requestBusinessSearch(s.toString());
            searchFragment.loadingView.setVisibility(View.VISIBLE);
            searchFragment.historyList.setVisibility(View.INVISIBLE);
            searchFragment.resultList.setVisibility(View.INVISIBLE);
        } else {
            searchFragment.loadingView.setVisibility(View.INVISIBLE);
            searchFragment.historyList.setVisibility(View.VISIBLE);
            searchFragment.resultList.setVisibility(View.INVISIBLE);
        }
    }
}
