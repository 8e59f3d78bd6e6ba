/*
 * Handles clicks inside friend list rows by reading the row's MyFriendVo from the fragment's
 * adapter and handing it back to the fragment, either to send a greeting or to open that user's
 * detail page.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.MyFriendVo;

/**
 * 列表点击事件
 */

class MyFriendItemClickListener implements IMpwItemListener {


    final MyFriendFragment fragment;

    MyFriendItemClickListener(MyFriendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件
     * @param position ListView need
     */
    @Override
    public void onItemClick(View v, int id, int position) {

        // A null item at this position ends the click; ids other than 3 and 4 are ignored.
        MyFriendVo vo = (MyFriendVo) fragment.mAdapter.getItem(position);
        if (vo == null) {
            return;
        }

        if (id == 4) {
            //说句话
            fragment.sendHellowMessage(vo);
        } else if (id == 3) {
            fragment.jumpToUserDetail(vo);
        }
    }

}
