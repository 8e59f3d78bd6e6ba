/*
 * Receives the ToggleEvent that SettingsFragment.updateFreeMsgState dispatches. On the main thread
 * it stores into MessageFreeShareInfoVo the switch position given at construction.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.feedback.ToggleEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.MessageFreeShareInfoVo;

class FreeMsgCallback implements EventCallback {
    final SettingsFragment fragment;
    final boolean isFree;

    FreeMsgCallback(final SettingsFragment fragment, final boolean isFree) {
        this.fragment = fragment;
        this.isFree = isFree;
    }

    @Override
    public void eventCallBack(final RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(final RequestEvent event) {
        if (event instanceof ToggleEvent) {
            ToggleEvent freeMsgEvent = (ToggleEvent) event;
            // The stored state changes only for an event that reports enabled. Any other event
            // type, or a disabled event, leaves MessageFreeShareInfoVo untouched.
            if (freeMsgEvent.isEnabled()) {
                MessageFreeShareInfoVo.setMsgFreeState(this.isFree);
                freeMsgEvent.clearCallBack();
            }
        }
    }
}
