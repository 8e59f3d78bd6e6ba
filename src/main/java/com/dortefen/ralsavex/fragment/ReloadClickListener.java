/*
 * Click handler that forwards every click to AboutUsFragment.openSettingsPage; the clicked view is
 * ignored.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final AboutUsFragment fragment;

    ReloadClickListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.openSettingsPage();
    }
}
