/*
 * Posted by DebugSettingsFragment.toggleTransferServer 300 ms after the new server URLs are saved,
 * this handler finishes the top activity's affinity and kills the process. Its logic matches
 * ExitDelayHandler, and it likewise does nothing when BaseActivity.mCurrentTopActivity is null.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;

class KillProcessHandler extends Handler {
    final DebugSettingsFragment owner;

    KillProcessHandler(DebugSettingsFragment debugSettingsFragment, Looper looper) {
        super(looper);
        this.owner = debugSettingsFragment;
        // hackdex marker reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void handleMessage(Message message) {
        if (BaseActivity.mCurrentTopActivity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                BaseActivity.mCurrentTopActivity.finishAffinity();
            } else {
                ActivityCompat.finishAffinity(BaseActivity.mCurrentTopActivity);
            }
            // The kill happens only inside the null check, after the activities have been asked to
            // finish.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
