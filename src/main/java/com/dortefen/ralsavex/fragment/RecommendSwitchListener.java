/*
 * Connects the SwitchView on RecommendMyInfoFragment to its update request. Each state change is
 * passed to updateRecommend, which sends the new value to the server.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.SwitchView;

class RecommendSwitchListener implements SwitchView.OnCheckedChangeListener {
    final RecommendMyInfoFragment fragment;

    RecommendSwitchListener(RecommendMyInfoFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onSwitchStateChangeBeforeByTouch() {
        return false;
    }

    @Override
    public void onSwitchStateChange(boolean isChecked) {
        fragment.updateRecommend(isChecked);
    }
}
