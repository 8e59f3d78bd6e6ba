/*
 * Acts on the choice made in the logout confirmation menu. Position 2 logs out of push messages,
 * clears cookies and restarts MainActivity in a fresh task. Any other position, a null entity or
 * the positional overload does nothing.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;

import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class LogoutMenuCallback implements MenuModuleCallBack {
    final SettingsFragment fragment;

    LogoutMenuCallback(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(final MenuCallbackEntity menuCallbackEntity, final int itemPosition) {

    }


    @Override
    public void callback(final MenuCallbackEntity menuCallbackEntity) {
        if (menuCallbackEntity == null) {
            return;
        }

        int position = menuCallbackEntity.getPosition();
        if (position == 2) {//确定
            PushMessageUtils.logout(false);
            // The cookie clearing and the restart need getActivity, so they are skipped once the
            // fragment is detached. The push logout above still runs in that case.
            if (this.fragment.isAdded()) {
                LoginInfo.clearCookies(this.fragment.getActivity().getApplicationContext(), "https://m.market.example");
                Intent intent = new Intent(this.fragment.getActivity(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK drops every activity of the old task, so back
                // cannot return to screens from before the logout.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.fragment.startActivity(intent);
            }
        }
    }
}
