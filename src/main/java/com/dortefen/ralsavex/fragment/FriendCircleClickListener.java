/*
 * Click handler for the home friend-circle entrance after friend data has loaded. A logged-out
 * user is sent to login and HomeFragment.pendingLoginJump is set, so HomeFragment's SwitchEvent
 * handler opens FriendShipActivity after login. A logged-in user goes straight to
 * FriendShipActivity, a HomeLoadEvent is dispatched on the fragment's request queue, and the red
 * dot is hidden.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.FriendShipActivity;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.event.home.HomeLoadEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;

class FriendCircleClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    FriendCircleClickListener(HomeFragment fragment) {
        this.homeFragment = fragment;
        // 引用hackdex的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while the fragment has no activity, because both branches need one to
        // start a screen.
        if (homeFragment.getActivity() != null) {
            if (!LoginInfo.getInstance().isLoginAvailable()) {
                LoginActivity.jumpToLogin(homeFragment.getActivity(), 6);
                ((BaseActivity) homeFragment.getActivity()).setPageID(6);
                homeFragment.pendingLoginJump = true;
            } else {
                // The traced value is "0" when the red dot was showing and "1" otherwise; it is
                // read before the dot is hidden below.
                LegoUtils.trace("homePage", "friendCircleEntranceClick", "v0", homeFragment.friendsRedDot.getVisibility() == View.VISIBLE ? "0" : "1");
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), FriendShipActivity.class));
                HomeLoadEvent event = new HomeLoadEvent();
                event.setRequestQueue(homeFragment.getRequestQueue());
                EventManager.dispatchEvent(event);
                homeFragment.friendsRedDot.setVisibility(View.GONE);
            }
        }
    }
}
