/*
 * Background job started by DebugSettingsFragment.clearAppCache. It deletes the app data directory
 * and the external app directory, then posts ClearCacheResultTask to the fragment's root view so
 * the result is handled on the UI thread.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.FileUtil;

import java.io.File;

class ClearCacheTask implements Runnable {
    final DebugSettingsFragment owner;

    ClearCacheTask(DebugSettingsFragment debugSettingsFragment) {
        this.owner = debugSettingsFragment;
        // hackdex marker reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        FileUtil.deleteFileDir(this.owner.getContext().getFilesDir().getParentFile());
        File externalDir = this.owner.getContext().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, and then only the
        // internal data directory is deleted.
        if (externalDir != null) {
            FileUtil.deleteFileDir(externalDir.getParentFile());
        }
        this.owner.rootView.post(new ClearCacheResultTask(this));
    }
}
