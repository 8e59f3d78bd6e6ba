/*
 * Screens an incoming Tinker patch before it is applied. patchCheck runs the default Tinker
 * checks, then the memory and free-space check from Utils, then a crash count stored per patch
 * MD5, then whether that MD5 is already the loaded version, and last the retry limit. Each step
 * runs only while the code is still ERROR_PATCH_OK. The final code is reported to
 * SampleTinkerReport as success or failure and then returned.
 */
package com.dortefen.ralsavex.tinker.reporter;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.dortefen.ralsavex.tinker.util.Utils;

import java.io.File;

public class SamplePatchListener extends DefaultPatchListener {
    private static final String TAG = "Tinker.SamplePatchListener";

    /**
     * 50 * 1024 * 1024 = 52,428,800, passed to Utils.checkForPatchRecover as the minimum free
     * internal storage.
     */
    protected static final long NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN = 50 * 1024 * 1024;
    private final int maxMemory;

    public SamplePatchListener(Context context) {
        super(context);
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // The app's memory class in megabytes, compared with Utils.MIN_MEMORY_HEAP_SIZE on every
        // check.
        maxMemory = am.getMemoryClass();
        TinkerLog.i(TAG, "application maxMemory:" + maxMemory);
    }

    @Override
    public int patchCheck(String path, String md5) {
        File file = new File(path);
        TinkerLog.i(TAG, "receive a patch file: %s, file size:%d", path, SharePatchFileUtil.getFileOrDirectorySize(file));
        int returnCode = super.patchCheck(path, md5);

        if (returnCode == ShareConstants.ERROR_PATCH_OK) {
            returnCode = Utils.checkForPatchRecover(NEW_PATCH_RESTRICTION_SPACE_SIZE_MIN, maxMemory);
        }

        if (returnCode == ShareConstants.ERROR_PATCH_OK) {
            String patchMd5 = SharePatchFileUtil.getMD5(file);
            if (patchMd5 == null) {
                // Keeps the preference lookup and the equals call below from receiving null.
                patchMd5 = "";
            }
            int patchCrashCount = context.getSharedPreferences(ShareConstants.TINKER_SHARE_PREFERENCE_CONFIG,
                    Context.MODE_MULTI_PROCESS).getInt(patchMd5, 0);
            // Three or more recorded crashes for this MD5 reject the patch with -9.
            if (patchCrashCount >= 3) {
                returnCode = Utils.ERROR_PATCH_CRASH_LIMIT;
            } else {
                Tinker tinker = Tinker.with(context);
                if (tinker.isTinkerLoaded()) {
                    TinkerLoadResult tinkerLoadResult = tinker.getTinkerLoadResultIfPresent();
                    // Only a load of this same MD5 that is not in interpret mode counts; -11
                    // equals Utils.ERROR_PATCH_ALREADY_APPLY.
                    if (null != tinkerLoadResult && !tinkerLoadResult.useInterpretMode && patchMd5.equals(tinkerLoadResult.currentVersion)) {
                        // 本次熱修复已经更新过
                        returnCode = -11;
                    }
                }
            }

            if (returnCode == ShareConstants.ERROR_PATCH_OK) {
                if (UpgradePatchRetry.getInstance(context).onPatchListenerCheck(patchMd5)) {
                    returnCode = ShareConstants.ERROR_PATCH_OK;
                } else {
                    // -12 equals Utils.ERROR_PATCH_RETRY_COUNT_LIMIT and is used when
                    // UpgradePatchRetry refuses this MD5.
                    returnCode = -12;
                }
            }
        }

        SampleTinkerReport.onTryApply(returnCode == ShareConstants.ERROR_PATCH_OK);

        return returnCode;
    }
}
