/*
 * Opens the logout confirmation menu on click through SettingsFragment.showLogoutConfirm, which
 * also records a tracking event.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    LogoutClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        this.fragment.showLogoutConfirm();
    }
}
