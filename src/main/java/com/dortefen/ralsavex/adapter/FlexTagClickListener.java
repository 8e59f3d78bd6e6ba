/*
 * Click handler for the keyword tags that SearchResultGridAdapter builds: each tag gets its own
 * listener holding the tag's request word, and a click posts a KeywordFlagEvent with that word and
 * flag true.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.event.search.KeywordFlagEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;

class FlexTagClickListener implements View.OnClickListener {
    final SearchResultGridAdapter owner;
    final String requestWord;

    FlexTagClickListener(SearchResultGridAdapter owner, String word) {
        this.owner = owner;
        this.requestWord = word;
    }

    @Override
    public void onClick(View v) {
        EventManager.postEvent(new KeywordFlagEvent(requestWord, true));
    }
}
