package com.dortefen.ralsavex.tinker;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Helpers of the patch flow that run once a patch result is in.
 */
public class TinkerUtils {

    /** Name suffix of the process the patch service runs in. */
    private static final String PATCH_PROCESS_SUFFIX = ":patch";

    private TinkerUtils() {
    }

    /**
     * Kills the patch process of this app, which is done once its result has been handed over.
     * The calling process is never killed, and nothing happens when no patch process runs.
     */
    public static void killProcess(Context context) {
        if (context == null) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        String patchProcessName = context.getPackageName() + PATCH_PROCESS_SUFFIX;
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.uid == Process.myUid() && info.pid != myPid && patchProcessName.equals(info.processName)) {
                Process.killProcess(info.pid);
            }
        }
    }
}
