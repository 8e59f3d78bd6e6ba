/*
 * Runs on the UI thread after ClearCacheTask finishes deleting. It clears the fragment's busy
 * state and re-lists the app data directory to decide whether deletion worked. It then shows a
 * result toast, and on success it schedules ExitDelayHandler to close the app.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Looper;
import android.widget.Toast;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;

class ClearCacheResultTask implements Runnable {
    final ClearCacheTask owner;

    ClearCacheResultTask(ClearCacheTask clearCacheTask) {
        this.owner = clearCacheTask;
        // hackdex marker reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        this.owner.owner.setOnBusy(false);
        // The parent of the files directory is the app data directory that ClearCacheTask deleted.
        // Any entry left in it counts as failure, while an empty or null listing counts as
        // success.
        String[] files = this.owner.owner.getContext().getFilesDir().getParentFile().list();
        if (files != null && files.length > 0) {
            Toast.makeText(AppUtils.getContext(), "删除失败，请重试", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AppUtils.getContext(), "删除成功，2秒后退出，请重新打开", Toast.LENGTH_SHORT).show();
            new ExitDelayHandler(this, Looper.getMainLooper()).sendEmptyMessageDelayed(0, 1500);
        }
    }
}
