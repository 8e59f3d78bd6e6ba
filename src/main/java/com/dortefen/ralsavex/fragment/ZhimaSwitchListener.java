/*
 * Turns an uncheck of the switch into a single HomeCloseEvent request; checking the switch does
 * nothing here.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.home2.HomeCloseEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.SwitchView;

class ZhimaSwitchListener implements SwitchView.OnCheckedChangeListener {
    final ZhimaAuthFragment fragment;

    ZhimaSwitchListener(ZhimaAuthFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onSwitchStateChangeBeforeByTouch() {
        return false;
    }

    @Override
    public void onSwitchStateChange(boolean isChecked) {
        // cancelPending blocks a second request while one is outstanding. It is set before
        // dispatch, and the fragment clears it when the result arrives, either directly or through
        // ShowErrorRunnable.
        if (!isChecked && !fragment.cancelPending) {
            fragment.cancelPending = true;
            fragment.setOnBusy(true);
            HomeCloseEvent event = new HomeCloseEvent();
            event.setCallBack(fragment);
            event.setRequestQueue(fragment.getRequestQueue());
            EventManager.dispatchEvent(event);
        }
    }
}
