/*
 * Click handler put on the friend entrance when the friend request returned no data. A logged-out
 * user is sent to login with pendingLoginJump set, so the friend page opens after login. A
 * logged-in user sees an info toast, and the entrance switches to FriendSearchClickListener, so
 * the next tap repeats the request.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LoginInfo;

class RetryClickListener3 implements View.OnClickListener {
    final HomeFragment homeFragment;

    RetryClickListener3(HomeFragment fragment) {
        this.homeFragment = fragment;
        // 引用hackdex的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if (!LoginInfo.getInstance().isLoginAvailable()) {
            homeFragment.friendsRedDot.setVisibility(View.GONE);
            // The red dot is hidden even with no activity attached, but the login jump needs one.
            if (homeFragment.getActivity() != null) {
                LoginActivity.jumpToLogin(homeFragment.getActivity(), 6);
                ((BaseActivity) homeFragment.getActivity()).setPageID(6);
                homeFragment.pendingLoginJump = true;
            }
        } else {
            Crouton.makeText("\u670d\u52a1\u7aef\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Style.INFO).show();
            homeFragment.friendsEntrance.setOnClickListener(new FriendSearchClickListener(this));
        }
    }
}
