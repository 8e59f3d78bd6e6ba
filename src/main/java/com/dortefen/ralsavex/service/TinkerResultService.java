/*
 * Receives the outcome of a Tinker patch attempt and decides how the running app picks it up. It
 * logs the result, stops the patch service process and posts a short success or failure message to
 * the main thread. On success it saves the previous patch version, sets a flag on MainActivity and
 * deletes the raw patch file. If checkIfNeedKill asks for it, the app restarts at once when in the
 * background, or else when the screen turns off. A tracking event is then recorded.
 */
package com.dortefen.ralsavex.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.tinker.util.Utils;
import com.dortefen.ralsavex.tinker.util.Utils.ScreenState;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.TrackUtils;

import java.io.File;

/**
 * optional, you can just use DefaultTinkerResultService
 *
 */
public class TinkerResultService extends DefaultTinkerResultService {

    private static final String TAG = "Tinker.SampleResultService";

    @Override
    public void onPatchResult(final PatchResult result) {
        // A null result is only logged, so no process is killed and nothing is tracked.
        if (result == null) {
            TinkerLog.e(TAG, "SampleResultService received null result!!!!");
            return;
        }
        TinkerLog.i(TAG, "SampleResultService receive result: %s", result.toString());

        //first, we want to kill the recover process
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());


        // The posted message runs later on the main thread, while the rest of this method goes on
        // here without waiting.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess) {
                    TinkerLog.i(TAG, "patch success, please restart process");
                } else {
                    TinkerLog.i(TAG, "patch fail, please check reason");
                }
            }
        });

        if (result.isSuccess) {
            // The stored version is copied only when it is positive, so the -1 default or zero
            // leaves "patch_version_last" unchanged.
            int lastVersion = PreferenceUtils.getInstance().getInt("patch_version_key", -1);
            if (lastVersion > 0) {
                PreferenceUtils.getInstance().setInt("patch_version_last", lastVersion);
            }
            MainActivity.exitOnNextBack = true;
            //is success and newPatch, it is nice to delete the raw file, and restart at once
            //for old patch, you can't delete the patch file
            deleteRawPatchFile(new File(result.rawPatchFilePath));

            // A false result means the patched version is already loaded, so no restart is needed.
            if (checkIfNeedKill(result)) {
                if (Utils.isBackground()) {
                    TinkerLog.i(TAG, "it is in background, just restart process");
                    restartProcess();
                } else {
                    //restart when the screen turns off
                    TinkerLog.i(TAG, "tinker wait screen to restart process");
                    // The ScreenState instance is not stored, so the restart relies only on the
                    // screen-off callback passed in here.
                    new ScreenState(getApplicationContext(), new ScreenState.IOnScreenOff() {
                        @Override
                        public void onScreenOff() {
                            restartProcess();
                        }
                    });
                }
            } else {
                TinkerLog.i(TAG, "I have already install the newly patch version!");
            }
            //打点
            TrackUtils.trace("hotfix", "patch");
        }
    }

    private void restartProcess() {
        // Other app processes are killed before this one, because killing our own process first
        // would stop the rest of the method. Any exception is printed and swallowed, so a failed
        // kill leaves the app running.
        try {
            TinkerLog.i(TAG, "app is background now, i can kill quietly");
            ShareTinkerInternals.killAllOtherProcess(getApplicationContext());
            Process.killProcess(Process.myPid());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
