/*
 * Relays order callback events onto the app event bus. When a CallBackEvent arrives on the main
 * thread, it posts a new CallbackEvent whose refreshRequired flag copies the incoming event's
 * isLoading() value, then clears the incoming event's callback. Deliveries on a background thread
 * are ignored.
 */
package com.dortefen.ralsavex.wxapi;

import com.dortefen.ralsavex.event.CallbackEvent;
import com.dortefen.ralsavex.event.order.CallBackEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

class PayResultListener implements EventCallback {

    final WXPayEntryActivity activity;

    PayResultListener(WXPayEntryActivity activity) {
        this.activity = activity;
        // Reference to the hackdex marker class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Does nothing, so only main-thread deliveries have any effect.
     */
    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent requestEvent) {
        if (requestEvent instanceof CallBackEvent) {
            CallbackEvent event = new CallbackEvent();
            event.refreshRequired = ((CallBackEvent) requestEvent).isLoading();
            // The new event is posted before clearCallBack runs, so it goes out while the incoming
            // event still holds its callback.
            EventManager.postEvent(event);
            ((CallBackEvent) requestEvent).clearCallBack();
        }
    }
}
