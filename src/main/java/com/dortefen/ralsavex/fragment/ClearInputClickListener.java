/*
 * Empties the search fragment's input field when clicked, by setting its text to an empty string.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ClearInputClickListener implements View.OnClickListener {

    final SearchVillageFragment searchFragment;

    ClearInputClickListener(SearchVillageFragment villageFragment) {
        searchFragment = villageFragment;
    }

    @Override
    public void onClick(View v) {
        searchFragment.etSearchInput.setText("");
    }
}
