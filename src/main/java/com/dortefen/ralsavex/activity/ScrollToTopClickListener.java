/*
 * On click, scrolls the search result list back to its first row.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ScrollToTopClickListener implements View.OnClickListener{
    final NativeSearchResultActivity activity;
    ScrollToTopClickListener(NativeSearchResultActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // Jumping to row 6 first means the smooth scroll to row 0 covers at most six rows,
        // wherever the list was before.
        activity.resultListView.setSelection(6);
        activity.resultListView.smoothScrollToPosition(0);
    }
}
