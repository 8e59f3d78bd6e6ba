package com.dortefen.ralsavex.fragment;

import android.view.View;

/**
 * Sends any click on the about row to the owning fragment's settings page.
 */
class AboutRowClickListener implements View.OnClickListener {
    final AboutUsFragment fragment;

    AboutRowClickListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openSettingsPage();
    }
}
