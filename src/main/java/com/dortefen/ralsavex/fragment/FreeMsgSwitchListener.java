/*
 * Reacts to the free message switch. Turning it on records a tracking event, and every change, on
 * or off, goes to SettingsFragment.updateFreeMsgState, which dispatches the matching ToggleEvent.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.SwitchView;

class FreeMsgSwitchListener implements SwitchView.OnCheckedChangeListener {
    final SettingsFragment fragment;

    FreeMsgSwitchListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchStateChange(final boolean isOn) {
        if (isOn) {
            LegoUtils.trackEvent("PAGESETTING", "SETTINGFREEMSG");
        }

        this.fragment.updateFreeMsgState(isOn);
    }

    @Override
    public boolean onSwitchStateChangeBeforeByTouch() {
        return false;
    }
}
