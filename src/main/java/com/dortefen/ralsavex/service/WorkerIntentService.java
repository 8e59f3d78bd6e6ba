/*
 * Runs background jobs on the IntentService worker thread, identifying each job by class name.
 * startWorker packs the WorkerExecute subclass name and an optional Bundle into an intent and
 * starts the service. onHandleIntent resolves that name by reflection, creates the instance and
 * drives its callbacks. Errors on both sides are reported through AppUtil2 instead of propagating.
 */
package com.dortefen.ralsavex.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.function.base.WorkerExecute;

import app.log.ZLog;
import app.util.AppUtil2;

/**
 * 后台任务引擎的服务类
 */
public final class WorkerIntentService extends IntentService {

    private static final String KEY_EXTRA = "KEY_EXTRA";
    public static final String KEY_EXECUTE = "KEY_ENGINE_EXECUTE";
    public static ChangeQuickRedirect changeQuickRedirect;
    public static int count = 0;

    public WorkerIntentService() {
        super("WorkerIntentService");
    }

    /**
     * Returns null for an empty name or for a class that is not a WorkerExecute. A missing class,
     * or one without an accessible no-argument constructor, throws, and onHandleIntent catches it.
     */
    @Nullable
    private WorkerExecute<Object> classForName(String methodPath) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{methodPath}, this, changeQuickRedirect, false, 27614, new Class[]{String.class}, WorkerExecute.class);
        if (result.isSupported) {
            return (WorkerExecute) result.result;
        }
        if (TextUtils.isEmpty(methodPath)) {
            return null;
        }
        Class clazz = Class.forName(methodPath);
        Object object = clazz.newInstance();
        if (!(object instanceof WorkerExecute)) {
            return null;
        }
        return (WorkerExecute) object;
    }

    /**
     * 后台任务引擎启动函数
     */
    public static void startWorker(@NonNull Context cxt, @NonNull Class<? extends WorkerExecute> executeClass, @Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{cxt, executeClass, bundle}, null, changeQuickRedirect, true, 27612, new Class[]{Context.class, Class.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Intent intent = new Intent(cxt, WorkerIntentService.class);
            if (bundle != null) {
                intent.putExtra(KEY_EXTRA, bundle);
            }
            // Only the name travels in the intent, so the class must be loadable and instantiable
            // again when the service handles it.
            intent.putExtra(KEY_EXECUTE, executeClass.getName());
            cxt.startService(intent);
        } catch (Exception e) {
            // Errors from startService are reported here, so callers never see them.
            AppUtil2.reportCatchException("WorkerIntentService#start", e.toString());
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 27613, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (intent == null) {
            ZLog.debug("intent is null");
            return;
        }
        String methodPath;
        Bundle bundle;
        WorkerExecute<Object> workerExecute = null;
        try {
            methodPath = intent.getStringExtra(KEY_EXECUTE);
            workerExecute = classForName(methodPath);
            // The bundle is null when startWorker was given none.
            bundle = intent.getBundleExtra(KEY_EXTRA);
            if (workerExecute == null) {
                // Caught below, where it is reported.
                throw new RuntimeException("class name " + methodPath + " is invalid");
            }
            // Call order on success is execute, onPrepare, then onComplete in the finally block.
            workerExecute.execute(bundle);
            workerExecute.onPrepare();
        } catch (Throwable e) {
            AppUtil2.reportCatchException("WorkerIntentService#handle", e.toString());
            // If execute or onPrepare throws, onCleanup runs here and onComplete still runs
            // afterwards. A throw from onComplete triggers onCleanup again, so onCleanup can run
            // twice.
            if (workerExecute != null) {
                workerExecute.onCleanup();
            }
        } finally {
            if (workerExecute != null) {
                try {
                    workerExecute.onComplete();
                } catch (Throwable e) {
                    workerExecute.onCleanup();
                }
            }
        }
    }
}
