/*
 * Runnable that MainContainerFragment posts on its root view with a 220 ms delay; running it calls
 * showMsgFragment, which shows MyselfFragment.
 */
package com.dortefen.ralsavex.fragment;

//延迟切换到我的界面
class DelayedMsgShower implements Runnable {
    final MainContainerFragment fragment;

    DelayedMsgShower(MainContainerFragment mFragment) {
        fragment = mFragment;
    }

    @Override
    public void run() {
        fragment.showMsgFragment();
    }
}
