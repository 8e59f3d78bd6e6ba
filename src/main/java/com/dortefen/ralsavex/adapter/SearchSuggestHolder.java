/*
 * Holds the title, count and icon views of one search suggestion row, along with its
 * SearchSuggestAdapter; code outside the class builds it through the constructor that takes a
 * ViewHolderTag.
 */
package com.dortefen.ralsavex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.hackdex.Hack;

class SearchSuggestHolder {

    final SearchSuggestAdapter adapter;

    private SearchSuggestHolder(SearchSuggestAdapter adapter) {
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class;
    }

    SearchSuggestHolder(SearchSuggestAdapter adapter, ViewHolderTag tag) {
        this(adapter);
        Class<Hack> hackClass = Hack.class;
    }

    TextView title;
    TextView count;
    ImageView icon;
}
