/*
 * Retry handler that HomeFragment sets on LoadingStateFragment. A click requests the top and low
 * banners again, and the reply hides the loading view.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class RefreshClickListener2 implements View.OnClickListener {
    final HomeFragment homeFragment;

    RefreshClickListener2(HomeFragment fragment) {
        this.homeFragment = fragment;
        // 引用hackdex的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        homeFragment.requestHomeBanners();
    }
}
