/*
 * Delayed by ClearCacheResultTask, this handler finishes every activity in the top activity's task
 * affinity and then kills the app's own process. The message content is ignored. If
 * BaseActivity.mCurrentTopActivity is null, nothing happens and the process stays alive.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;

class ExitDelayHandler extends Handler {
    final ClearCacheResultTask owner;

    ExitDelayHandler(ClearCacheResultTask clearCacheResultTask, Looper looper) {
        super(looper);
        this.owner = clearCacheResultTask;
        // hackdex marker reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void handleMessage(Message message) {
        if (BaseActivity.mCurrentTopActivity != null) {
            // Activity.finishAffinity exists from API 16; older versions go through the
            // support-library ActivityCompat call instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                BaseActivity.mCurrentTopActivity.finishAffinity();
            } else {
                ActivityCompat.finishAffinity(BaseActivity.mCurrentTopActivity);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
