/*
 * Hides the cache size text a fixed time after it is shown. The background step sleeps
 * SettingsFragment.cacheDelayMs milliseconds, then publishes one progress update so that the hide
 * runs on the main thread, where views may be touched. SettingsFragment.showCacheSize starts a new
 * task each time it displays a size.
 */
package com.dortefen.ralsavex.fragment;

import android.os.AsyncTask;
import android.view.View;

class CacheClearTask extends AsyncTask<Integer, Integer, String> {
    final SettingsFragment fragment;

    CacheClearTask(final SettingsFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    protected String doInBackground(final Integer... params) {
        return this.runDelay(params);
    }

    @Override
    protected void onProgressUpdate(final Integer... values) {
        this.hideCacheSizeText(values);
    }

    protected String runDelay(final Integer... params) {
        try {
            Thread.sleep(SettingsFragment.cacheDelayMs);
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        this.publishProgress(0);
        return null;
    }

    protected void hideCacheSizeText(final Integer... values) {
        this.fragment.cacheSizeText.setVisibility(View.GONE);
        super.onProgressUpdate(values);
    }
}
