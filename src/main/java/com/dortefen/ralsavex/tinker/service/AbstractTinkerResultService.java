/*
 * An IntentService base that receives a PatchResult and records whether the patch is enabled, then
 * passes the result to a subclass. onHandleIntent is final, so every subclass keeps this order:
 * read the parcel, call TinkerUtils.killProcess, write p_version_enable to the multidex.version
 * preferences, and only then call handleIntent.
 */
package com.dortefen.ralsavex.tinker.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.dortefen.ralsavex.tinker.PatchResult;
import com.dortefen.ralsavex.tinker.TinkerUtils;

/**
 * 处理补丁结果的抽象类，
 * 子类在handleIntent中处理结果
 */

public abstract class AbstractTinkerResultService extends IntentService {

    private final String TAG = this.getClass().getSimpleName();

    public AbstractTinkerResultService() {
        super(AbstractTinkerResultService.class.getSimpleName());
    }

    @Override
    final protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            Log.e(TAG, "handle intent is null");
            return;
        }
        Context context = getApplicationContext();
        // The extra key must match the one written by startService below.
        PatchResult patchResult = intent.getParcelableExtra("patch_extra_object");

        if (patchResult == null) {
            Log.e(TAG, "parcelable extra is null");
            return;
        }
        Log.e(TAG, "Thread " + Thread.currentThread().getName() + " - " + patchResult.toString());
        TinkerUtils.killProcess(context);

        int MODE = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS;
        SharedPreferences.Editor editor = context.getSharedPreferences("multidex.version", MODE).edit();
        // Set true only on success; TinkerPatchService removed this key before patching.
        if (patchResult.isSuccess) {
            editor.putBoolean("p_version_enable", true);
        } else {
            editor.putBoolean("p_version_enable", false);
        }
        // apply writes in the background, so the call does not wait for the disk.
        editor.apply();
        handleIntent(intent, patchResult);
    }

    /**
     * serviceName is a full class name resolved within the context's package, and it must name a
     * subclass of this service.
     */
    public static void startService(Context context, PatchResult patchResult, String serviceName) {
        Intent intent = new Intent();
        intent.setClassName(context, serviceName);
        intent.putExtra("patch_extra_object", patchResult);
        context.startService(intent);
    }

    /**
     * process ur result
     */
    protected abstract void handleIntent(Intent intent, PatchResult result);

}
