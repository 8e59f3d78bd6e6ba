/*
 * Passes clicks on the row bound as placeholderView to SettingsFragment.onPlaceholderClick,
 * holding only the fragment reference.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    PlaceholderClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View arg0) {
        this.fragment.onPlaceholderClick();
    }
}
