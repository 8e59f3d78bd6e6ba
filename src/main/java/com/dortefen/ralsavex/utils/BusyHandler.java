/*
 * Marks the current top activity busy, then starts UserSessionManager.requestWithCallback with an
 * ActionEventListener that reads this handler's fields and clears that busy state.
 */
package com.dortefen.ralsavex.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;

final class BusyHandler extends Handler {
    final boolean showBusy;
    final ResultCallback callback;

    BusyHandler(Looper looper, ResultCallback callback, final boolean isShowBusy) {
        super(looper);
        this.callback = callback;
        this.showBusy = isShowBusy;
    }

    @Override
    public void handleMessage(Message message) {
        // Captured once, so the listener un-busies this same activity even if another one has come
        // to the top meanwhile.
        BaseActivity activity = BaseActivity.mCurrentTopActivity;
        if (activity != null) {
            activity.setOnBusy(true);
        }
        UserSessionManager.requestWithCallback(new ActionEventListener(this, activity));
    }
}
