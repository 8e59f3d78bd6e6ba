/*
 * Forwards a click on the settings screen's about row to SettingsFragment.openAbout, which starts
 * the about activity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    AboutClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        this.fragment.openAbout();
    }
}
