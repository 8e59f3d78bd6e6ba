/*
 * Starts a search in the fragment when the keyboard's search action is pressed. It reports the
 * event as handled only in that case, so other editor actions keep their default behaviour.
 */
package com.dortefen.ralsavex.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchVillageFragment searchFragment;

    SearchEditorActionListener(SearchVillageFragment villageFragment) {
        searchFragment = villageFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchFragment.search();
            result = true;
        }
        return result;
    }
}
