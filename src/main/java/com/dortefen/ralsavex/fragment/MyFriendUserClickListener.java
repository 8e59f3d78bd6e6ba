/*
 * Opens a user's home page when an avatar on the friends billboard is tapped, building a user
 * object from the billboard entry's uid alone.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.view.FriendsBillBoardView.UserClickCallback;
import com.dortefen.ralsavex.vo.BillUsersVo;
import com.ralsavex.base.bean.UserBaseVo;

/**
 * 点击头像
 */

class MyFriendUserClickListener  implements UserClickCallback {

    final MyFriendFragment fragment;


    MyFriendUserClickListener(MyFriendFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onUserClick(BillUsersVo vo) {
        //点击item
        UserBaseVo userBaseVo = new UserBaseVo();
        // Only the user id is set; the home page receives no name or icon from this click.
        userBaseVo.setUserId(Long.valueOf(vo.getUid()));
        HomePageActivityRestructure.startHomePage(fragment.getActivity(), userBaseVo);
    }
}
