/*
 * Runs one loader's loadStream inside the transaction opened by BaseDataLoader.update and records
 * the outcome in the loader's damage flag.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.utils.PreferenceHelper;

import java.io.File;

class LoadRunnable implements Runnable {
    final BaseDataLoader loader;

    LoadRunnable(BaseDataLoader thisLoader) {
        loader = thisLoader;
    }

    @Override
    public void run() {
        // stays true unless loading completes normally
        boolean isDamage = true;
        try {
            loader.loadStream();
            isDamage = false;
        } catch (Exception e) {
            // Deleting the cached copy makes the next loadStream copy the file from assets again.
            File ff = new File(loader.context.getExternalFilesDir("ZZCache"), loader.fileName);
            if(ff.exists()) {
                ff.delete();
            }
            PreferenceHelper.getInstance().putLong2("last_check_cache_time", Long.valueOf(System.currentTimeMillis()));
            throw new RuntimeException(e);
        } finally {
            // Runs on both paths, so the callback fires even when loading fails; clearing it stops
            // a later run from calling it again.
            PreferenceHelper.getInstance().putBoolean2(loader.damageFlagKey, isDamage);

            if (loader.callback != null) {
                loader.callback.onComplete();
                loader.callback = null;
            }
        }
    }
}
