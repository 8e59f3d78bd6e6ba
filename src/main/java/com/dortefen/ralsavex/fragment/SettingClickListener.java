/*
 * Opens SettingActivity through fragment.startPage with a Bundle holding updateNameState, then
 * logs a click event through LegoUtils. The event is logged after the page start is requested.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.activity.SettingActivity;
import com.dortefen.ralsavex.utils.LegoUtils;

/* package */class SettingClickListener implements View.OnClickListener {
    final MyselfFragment fragment;

    /* package */ SettingClickListener(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // 传递改名提示的开关
        bundle.putBoolean("KEY_UPDATE_NAME_STATE", fragment.updateNameState);
        fragment.startPage(SettingActivity.class, bundle);
        LegoUtils.trackEvent("PAGEMYSELF", "MYSELFCLICKMYSETTINGPV");
    }
}
