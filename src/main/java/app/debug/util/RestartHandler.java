/*
 * Relaunches the app on any message: it starts LaunchActivity as a new task from AppHelper's
 * context, then kills its own process; storageClear posts it 1500 ms after wiping.
 */
package app.debug.util;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;

import app.main.core.util.AppHelper;

/**
 * Relaunches the app from the launch screen and kills the current process.
 */
public class RestartHandler extends Handler {
    private final DebugApi debugApi;

    /**
     * handleMessage runs on this looper's thread; storageClear passes its own looper.
     */
    public RestartHandler(DebugApi debugApi, Looper looper) {
        super(looper);
        this.debugApi = debugApi;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent = new Intent(AppHelper.appContext, LaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHelper.appContext.startActivity(intent);
        // Runs after startActivity, so the launch request is already issued when the process ends.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
