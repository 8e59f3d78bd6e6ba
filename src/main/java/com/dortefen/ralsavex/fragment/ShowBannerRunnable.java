/*
 * HomeFragment.showFragment posts this on the fragment's view so the pending pop-up banner is
 * tried again later on the UI thread. It shows the banner only if the view is on screen, passing
 * fromRequest false so no download starts, and then clears pendingBanner so the banner is shown
 * once.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class ShowBannerRunnable implements Runnable {
    final HomeFragment homeFragment;

    ShowBannerRunnable(HomeFragment fragment) {
        this.homeFragment = fragment;
        // 引用hackdex的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        if (homeFragment.getView().isShown() && homeFragment.pendingBanner != null) {
            homeFragment.showBannerDialog(homeFragment.pendingBanner, false);
            homeFragment.pendingBanner = null;
        }
    }
}
