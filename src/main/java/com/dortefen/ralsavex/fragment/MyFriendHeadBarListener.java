/*
 * Routes clicks from the friend page's head bar: id 1 closes the hosting activity and id 3 opens
 * the recommend screen, while other ids and the position argument are ignored.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.view.IMpwItemListener;

/**
 * HeadBar 监听事件
 */

class MyFriendHeadBarListener  implements IMpwItemListener{


    final MyFriendFragment fragment;

    MyFriendHeadBarListener(MyFriendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * HeadBar 监听事件
     * @param position ListView not need
     */
    @Override
    public void onItemClick(View view, int id, int position) {
        switch (id){
            case 1:
                fragment.getActivity().finish();
                break;
            case 3:
                RecommendMyInfoFragment.show(fragment.getActivity());
                break;
            default:
                break;
        }
    }
}
