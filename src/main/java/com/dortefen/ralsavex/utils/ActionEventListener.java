/*
 * Receives the result of a request started by BusyHandler. On the main thread it clears the busy
 * state of the activity captured there, then passes a CallBackEvent either to the callback's
 * onSuccess or to UserSessionManager.showMiddlePayAuth, and finally calls clearCallBack on the
 * event.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.order.CallBackEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;

class ActionEventListener implements EventCallback {
    final BaseActivity activity;
    final BusyHandler handler;

    ActionEventListener(BusyHandler handler, BaseActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        if (activity != null) {
            activity.setOnBusy(false);
        }
        if (event instanceof CallBackEvent) {
            // A loading event with a null callback also takes the else branch.
            if (((CallBackEvent) event).isLoading() && handler.callback != null) {
                handler.callback.onSuccess();
            } else {
                UserSessionManager.showMiddlePayAuth(handler.showBusy, handler.callback);
            }

            ((CallBackEvent) event).clearCallBack();
        }

    }
}
