/*
 * Acts on the safe-mode count sent by ZZExceptionHandler, clearing app data in escalating steps
 * and then killing its own process. A count of 2 empties the files and cache directories. A count
 * of 3 or more also removes the stored count and empties the whole data directory. Other values,
 * including a missing extra read as 0, only kill the process.
 */
package com.dortefen.ralsavex.tinker.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.io.File;

/**
 * 主要用来处理安全模式的开启
 */

public class SafeDaemonService extends IntentService {
    private final String TAG = SafeDaemonService.class.getSimpleName();

    public SafeDaemonService() {
        super(SafeDaemonService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i(TAG, "Thread " + Thread.currentThread().getName());
        Context context = getApplicationContext();
        if (intent == null) {
            Log.e(TAG, "handle intent is null");
            return;
        }
        int flag = intent.getIntExtra("safe_mode_flag", 0);
        Log.i(TAG, "safe_mode_flag = " + flag);
        if (flag == 2) {
            //清除files和cache目录下的文件
            deleteFileDir(context.getFilesDir(), false);
            deleteFileDir(context.getCacheDir(), false);
        } else if (flag >= 3) {
            //彻底清除补丁包
            //清除flag
            int MODE = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS;
            SharedPreferences mPreferences = context.getSharedPreferences("zz_prop_ext", MODE);
            if (mPreferences.contains("safe_mode_flag")) {
                // The count is removed with commit before the data directory is emptied, so the
                // next crash starts counting from 0.
                mPreferences.edit().remove("safe_mode_flag").commit();
            }
            deleteFileDir(new File(context.getApplicationInfo().dataDir), false);
        }
        // Runs for every non-null intent, whichever branch was taken.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Recursive delete. With deleteSelf false, f itself is kept and only its contents go, while
     * subdirectories are always deleted with deleteSelf true. Example: for files/a/b.txt and
     * files/c.txt, deleting files without itself removes b.txt, then a, then c.txt, and keeps
     * files. Any exception is printed and ends only this call's walk.
     */
    public void deleteFileDir(File f, boolean deleteSelf) {

        try {
            if (f != null && f.exists() && f.isDirectory()) {
                // A directory that is itself a symlink, whose canonical path differs from its
                // canonical parent plus its own name, is skipped rather than followed.
                File parent = f.getAbsoluteFile().getParentFile();
                // For a path with no parent, the comparison falls back to the absolute file
                // itself.
                File base = parent == null ? f.getAbsoluteFile() : new File(parent.getCanonicalFile(), f.getName());
                if (f.getCanonicalFile().equals(base)) {
                } else {
                    return;
                }
                if (f.listFiles().length == 0) {
                    boolean temp = true;
                    if (deleteSelf) {
                        temp = f.delete();
                        Log.i(TAG, f.getAbsolutePath() + " delete " + temp);
                    }
                } else {
                    File[] temp = f.listFiles();
                    boolean d_temp = true;
                    for (int i = 0, j = f.listFiles().length; i < j; i++) {
                        if (temp[i].isDirectory()) {
                            deleteFileDir(temp[i], true);
                        } else {
                            d_temp = temp[i].delete();
                            Log.i(TAG, temp[i].getAbsolutePath() + " delete " + d_temp);
                        }
                    }
                }
                // The directory is removed only when it is now empty, so a child that failed to
                // delete keeps it in place.
                if (f.listFiles() != null && f.listFiles().length == 0 && deleteSelf) {
                    boolean r = f.delete();
                    Log.i(TAG, f.getAbsolutePath() + " delete " + r);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
