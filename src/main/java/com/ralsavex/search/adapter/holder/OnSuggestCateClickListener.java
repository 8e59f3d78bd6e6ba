package com.ralsavex.search.adapter.holder;

// A suggested category of the result list was chosen; implemented by NativeSearchResultActivityV2, called by SearchResultAdapter.

import com.dortefen.ralsavex.vo.search.SuggestCateDataVo;

public interface OnSuggestCateClickListener {
    void onSuggestCateSelected(SuggestCateDataVo vo);
}
