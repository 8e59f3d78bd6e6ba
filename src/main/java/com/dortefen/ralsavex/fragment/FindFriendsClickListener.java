/*
 * Handles the find-friends button on the home fragment. A user who is not logged in is sent to
 * login with page id 6 and the fragment's pendingLoginJump flag is set, while a logged-in user
 * only sees an info toast.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LoginInfo;

class FindFriendsClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    FindFriendsClickListener(HomeFragment fragment) {this.fragment = fragment; Class<Hack> hackClass = Hack.class;}

    @Override
    public void onClick(View v) {
        if(!LoginInfo.getInstance().isLoginAvailable()) {
            // The red dot is hidden before the login jump, whether or not an activity is attached.
            fragment.friendsRedDot.setVisibility(View.GONE);
            if (fragment.getActivity() != null) {
                LoginActivity.jumpToLoginActivity(fragment.getActivity(), 6);
                ((BaseActivity) fragment.getActivity()).setPageID(6);
            }
            // The flag is set even when no activity was attached and no login screen opened.
            fragment.pendingLoginJump = true;
        } else {
            Crouton.makeText("正在寻找您的好友…", Style.INFO).show();
        }
    }
}
