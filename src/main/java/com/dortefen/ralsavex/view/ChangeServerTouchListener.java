/*
 * Touch handling for switching the server environment: a lifted finger opens NetSwitchActivity.
 * closeCurrentProcess, which ServerSwitchCallback calls after saving a new environment, restarts
 * the app. It does this by posting a delayed message that launches LaunchActivity and then kills
 * the current process.
 */
package com.dortefen.ralsavex.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.debug.netswitch.NetSwitchActivity;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;

import app.util.AppHelper;

/**
 * 切换接口触控
 */
public class ChangeServerTouchListener implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 关闭当前进程
     */
    final void closeCurrentProcess() {
        boolean propagationSuspended = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29887, new Class[0], Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        // The Handler is bound to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread. After 1500 ms the message starts LaunchActivity from
        // the application context, which needs FLAG_ACTIVITY_NEW_TASK because that context is not
        // an Activity, and then kills this process.
        new Handler(Looper.myLooper()) {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void handleMessage(Message msg) {
                boolean propagationSuspended = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 29890, new Class[]{Message.class}, Void.TYPE).isSupported;
                if (propagationSuspended) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Intent intent = new Intent(AppHelper.appContext, LaunchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppHelper.appContext.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }.sendEmptyMessageDelayed(0,1500);
    }

    /**
     * 切换环境
     *
     * @param activity 上下文
     */
    public void showSelectStateDialog(final FragmentActivity activity) {
        boolean propagationSuspended = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 29886, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported;
        if (propagationSuspended) {
            return;
        }
        // A null activity does nothing.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, NetSwitchActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A touch on the view (ContactUsFragment's page, debug builds only) that no child takes opens
     * the environment switch of its activity when the finger lifts.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && v.getContext() instanceof FragmentActivity) {
            showSelectStateDialog((FragmentActivity) v.getContext());
        }
        // Returning true for every event also consumes ACTION_DOWN, and that is what keeps the
        // later ACTION_UP coming to this listener.
        return true;
    }
}
