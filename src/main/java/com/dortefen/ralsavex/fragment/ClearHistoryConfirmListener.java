/*
 * Clears the search fragment's history when a ZZAlert button is clicked. The which index is never
 * checked, so every call to this listener clears it.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.components.ZZAlert;

class ClearHistoryConfirmListener implements ZZAlert.IOnClickListener {


    final SearchVillageFragment searchFragment;

    ClearHistoryConfirmListener(SearchVillageFragment villageFragment) {
        searchFragment = villageFragment;
    }

    @Override
    public void onClick(View v, int which) {
        searchFragment.clearHistory();
    }
}
