/*
 * Forwards a click on the clear-history control to the search fragment's confirmClear, which it
 * holds a fixed reference to.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ClearHistoryClickListener implements View.OnClickListener {
    final SearchVillageFragment searchFragment;

    ClearHistoryClickListener(SearchVillageFragment villageFragment) {
        searchFragment = villageFragment;
    }

    @Override
    public void onClick(View v) {
        searchFragment.confirmClear();
    }
}
