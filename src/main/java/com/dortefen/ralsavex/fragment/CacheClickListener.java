/*
 * Starts the cache flow on click through SettingsFragment.clearCache, which shows the size text
 * with an icon before calling CacheCleaner.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class CacheClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    CacheClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        this.fragment.clearCache();
    }
}
