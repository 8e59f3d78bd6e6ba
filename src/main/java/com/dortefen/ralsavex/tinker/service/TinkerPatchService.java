/*
 * Applies a patch described by a PatchVo using BsdiffPatcher, then reports the outcome to a result
 * service named in the intent. Before patching, it removes p_version_enable, so the patch counts
 * as disabled until AbstractTinkerResultService writes the new value. A static RUNNING flag makes
 * repeated requests return early while one patch is in progress.
 */
package com.dortefen.ralsavex.tinker.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.dortefen.ralsavex.bsdiff.BsdiffPatcher;
import com.dortefen.ralsavex.tinker.PatchResult;
import com.dortefen.ralsavex.tinker.vo.PatchVo;

/**
 * 补丁包恢复的service
 * 1.补丁包的验证
 * 2.补丁包的恢复
 */

public class TinkerPatchService extends IntentService {
    public static volatile boolean RUNNING = false;
    private final String TAG = this.getClass().getSimpleName();

    public TinkerPatchService() {
        super(TinkerPatchService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i(TAG, "Thread " + Thread.currentThread().getName());
        Context context = getApplicationContext();
        // The same log message is used for both the busy case and the null-intent case.
        if (RUNNING || intent == null) {
            Log.e(TAG, "handle intent is null");
            return;
        }

        RUNNING = true;
        PatchVo patchVo = intent.getParcelableExtra("patch_extra_object");
        String className = intent.getStringExtra("patch_extra_class");
        if (patchVo == null || !patchVo.isValid()) {
            Log.e(TAG, "parcelable extra is null");
            // RUNNING is reset here so an invalid request does not block later ones.
            RUNNING = false;
            return;
        }
        //disable 在任何需要使用patch的地方
        int MODE = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS;
        context.getSharedPreferences("multidex.version", MODE).edit().remove("p_version_enable").commit();


        long begin = System.currentTimeMillis();
        // A code of 0 counts as success; any other value is a failure.
        int code = BsdiffPatcher.getInstance().patch(context, patchVo);
        long handle_time = System.currentTimeMillis() - begin;
        Log.e(TAG, "code = " + code);
        Log.i(TAG, "handle time = " + handle_time);
        RUNNING = false;
        // The Throwable carries the code even when the patch succeeds.
        PatchResult patchResult = new PatchResult(code == 0, handle_time, true, "", new Throwable("code = " + code));
        // Without a result service class, the outcome is only logged.
        if (className != null && className.length() > 0) {
            AbstractTinkerResultService.startService(context, patchResult, className);
        } else {
            Log.e(TAG, "class name is null");
        }
    }


    @Override
    public void onDestroy() {
        // Clearing RUNNING on destroy stops a stale flag from blocking the next start.
        RUNNING = false;
        super.onDestroy();
    }

    /**
     * className names the AbstractTinkerResultService subclass that receives the result.
     */
    public static void startService(Context context, PatchVo patchVo, String className) {
        Intent intent = new Intent(context, TinkerPatchService.class);
        intent.putExtra("patch_extra_object", patchVo);
        intent.putExtra("patch_extra_class", className);
        context.startService(intent);
    }

}
