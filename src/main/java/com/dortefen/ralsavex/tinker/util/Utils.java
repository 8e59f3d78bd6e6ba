/*
 * Shared helpers for the Tinker patch code. checkForPatchRecover turns heap size and free internal
 * storage into ShareConstants.ERROR_PATCH_OK or one of the negative codes declared here. The other
 * helpers find Xposed frames in a stack trace and render the deepest cause of a Throwable as ASCII
 * text. They also hold a process-wide background flag and run a callback once when the screen
 * turns off.
 */
package com.dortefen.ralsavex.tinker.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.dortefen.ralsavex.utils.SystemUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class Utils {
    private static final String TAG = "Tinker.Utils";
    /**
     * Patch-check result codes, all negative; SamplePatchListener returns several of them from
     * patchCheck.
     */
    public static final int ERROR_PATCH_CONDITION_NOT_SATISFIED = -10;
    public static final int ERROR_PATCH_ALREADY_APPLY = -11;
    public static final int ERROR_PATCH_RETRY_COUNT_LIMIT = -12;
    public static final int ERROR_PATCH_GOOGLEPLAY_CHANNEL = -6;
    public static final int ERROR_PATCH_ROM_SPACE = -7;
    public static final int ERROR_PATCH_MEMORY_LIMIT = -8;
    public static final int ERROR_PATCH_CRASH_LIMIT = -9;

    /**
     * Smallest accepted memory class, compared with the maxMemory that SamplePatchListener reads
     * from ActivityManager.
     */
    public static final int MIN_MEMORY_HEAP_SIZE = 45;
    public static final String PLATFORM = "platform";

    /**
     * Process-wide flag written only by setBackground and read by isBackground.
     */
    private static boolean background = false;

    /**
     * check whether patch recover need to be performed
     *
     * @param newPatchRestrictionSpaceSizeMin
     * @param maxMemory
     */
    public static int checkForPatchRecover(long newPatchRestrictionSpaceSizeMin, int maxMemory) {
        // The heap check runs first, so maxMemory 32 returns ERROR_PATCH_MEMORY_LIMIT (-8) without
        // looking at storage.
        if (maxMemory < MIN_MEMORY_HEAP_SIZE) {
            return ERROR_PATCH_MEMORY_LIMIT;
        }

        if (SystemUtil.getAvailableInternalMemorySize() < newPatchRestrictionSpaceSizeMin) {
            return ERROR_PATCH_ROM_SPACE;
        }

        return ShareConstants.ERROR_PATCH_OK;
    }

    public static boolean isXposedExists(Throwable thr) {
        boolean isXposedExists = false;
        StackTraceElement[] stackTraceElements = thr.getStackTrace();
        String className = "";
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            // Matches by substring on each frame's class name and stops at the first hit; a trace
            // with no frames gives false.
            if ((className = stackTraceElement.getClassName()) != null && className.contains("de.robv.android.xposed.XposedBridge")) {
                isXposedExists = true;
                break;
            }
        }
        return isXposedExists;
    }

    /**
     * 获取thr的最底层cause的堆栈字符串
     */
    public static String getExceptionCauseString(final Throwable thr) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        try {
            Throwable cause = thr;
            // Walks to the end of the cause chain, so for A caused by B caused by C only C's stack
            // trace is printed.
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            cause.printStackTrace(ps);
            // The printed trace is cut to its leading ASCII part before it is returned.
            return toVisualString(baos.toString());
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static String toVisualString(String src) {
        if (src == null) {
            return null;
        }
        boolean skip = false;
        char[] cs = src.toCharArray();
        if (cs == null) {
            return null;
        }
        int i;
        for (i = 0; i < cs.length; i++) {
            // Cuts the text at the first character above 127, so "abé" keeps only "ab"; text
            // without such a character comes back unchanged.
            if (cs[i] > 127) {
                cs[i] = 0;
                skip = true;
                break;
            }
        }
        return skip ? new String(cs, 0, i) : src;
    }

    public static void setBackground(boolean back) {
        background = back;
    }

    public static boolean isBackground() {
        return background;
    }

    /**
     * Always returns false.
     */
    public static boolean isGooglePlay() {
        return false;
    }

    public static class ScreenState {

        public interface IOnScreenOff {
            void onScreenOff();
        }

        /**
         * Registers a receiver for screen-off broadcasts; on the first broadcast it gets, it runs
         * the callback at most once and then unregisters itself.
         */
        public ScreenState(final Context context, final IOnScreenOff onScreenOffInterface) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = null;
                    if (intent == null) {
                        // A null intent gives an empty action, so the callback is skipped but the
                        // receiver still unregisters.
                        action = "";
                    } else {
                        action = intent.getAction();
                    }

                    TinkerLog.i(TAG, "ScreenReceiver action [%s] ", action);
                    if (Intent.ACTION_SCREEN_OFF.equals(action) && onScreenOffInterface != null) {
                        onScreenOffInterface.onScreenOff();
                    }
                    context.unregisterReceiver(this);
                }
            };
            context.registerReceiver(mScreenOffReceiver, filter);
        }
    }
}
