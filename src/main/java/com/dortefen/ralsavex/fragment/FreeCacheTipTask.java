/*
 * Hides the cache tip on the settings page after a fixed pause. doInBackground sleeps
 * SettingFragment.TIME_LENGTH milliseconds on a worker thread, then calls publishProgress so that
 * onProgressUpdate runs on the main thread and sets the fragment's package-private mTipTextView to
 * GONE. SettingFragment.showFreeSizeTip creates and executes a new task each time it writes the
 * tip text.
 */
package com.dortefen.ralsavex.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

/**
 * 延时隐藏清理缓存的提示
 */
@NBSInstrumented
public class FreeCacheTipTask extends AsyncTask<Integer, Integer, String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler;
    private final SettingFragment fragment;

    public FreeCacheTipTask(SettingFragment fragment) {
        this.nbsHandler = new NBSRunnableInspect();
        this.fragment = fragment;
    }

    @Override
    protected String doInBackground(Integer... params) {
        // When PatchProxy reports isSupported, its result replaces the whole body, including the
        // sleep.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 15010, new Class[]{Integer[].class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            Thread.sleep(SettingFragment.TIME_LENGTH);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Views may only change on the main thread, so the worker hands off through
        // publishProgress; the 0 itself is never read.
        publishProgress(0);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 15011, new Class[]{Integer[].class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.mTipTextView.setVisibility(View.GONE);
        super.onProgressUpdate(progress);
    }
}
