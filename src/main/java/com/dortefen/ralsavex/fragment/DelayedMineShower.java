/*
 * Runnable that MainContainerFragment posts on its root view with a 220 ms delay; running it calls
 * showMineFragment, which shows MessageCenterFragmentCandy.
 */
package com.dortefen.ralsavex.fragment;

//延迟切换到消息中心
class DelayedMineShower implements Runnable {
    final MainContainerFragment fragment;

    DelayedMineShower(MainContainerFragment mFragment) {
        fragment = mFragment;
    }

    @Override
    public void run() {
        fragment.showMineFragment();
    }
}
