/*
 * Closes the settings page on click through SettingsFragment.closePage, which finishes the whole
 * host activity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final SettingsFragment fragment;

    BackClickListener2(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.closePage();
    }
}
