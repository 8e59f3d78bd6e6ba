/*
 * Scroll listener on the home header layout that switches the top navigation between three states.
 * It compares the scroll position y with dragY and with a threshold of dragY minus half the header
 * height. The states are: expanded search bar with the sticky tabs hidden; folded search bar with
 * the sticky tabs sliding in; and folded with the sticky tabs shown in place.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.HeaderViewPagerLayout;

class HomeScrollListener implements HeaderViewPagerLayout.OnScrollListener {
    final HomeFragment homeFragment;

    HomeScrollListener(HomeFragment fragment) {
        this.homeFragment = fragment;
        // 引用hackdex的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onScroll(int y, int dragY) {
        // For example, with dragY 400 and headerHeight 120 the threshold is 340. Then y 300
        // expands, y 370 folds and slides in, and y 400 or more folds with the tabs fixed; y
        // exactly 340 also lands in the last branch.
        homeFragment.currentScrollOffset = dragY - homeFragment.headerHeight / 2f;
        //顶部导航展开
        if (y < homeFragment.currentScrollOffset) {
            homeFragment.searchView.startExpandAnimation(150);
            homeFragment.searchIcon.setVisibility(View.VISIBLE);
            homeFragment.stickyTabLayout.setVisibility(View.GONE);
        } else if (homeFragment.currentScrollOffset < y && y < dragY) {//顶部导航折叠并挤上去
            homeFragment.searchView.startFoldAnimation(150);
            homeFragment.searchIcon.setVisibility(View.GONE);
            // The slide from headerHeight to 0 runs only when the tabs become visible, not on
            // every scroll event inside this band.
            if (homeFragment.stickyTabLayout.getVisibility() != View.VISIBLE) {
                homeFragment.stickyTabLayout.setVisibility(View.VISIBLE);
                homeFragment.animateTranslation(homeFragment.stickyTabLayout, homeFragment.headerHeight, 0f);
            }

        } else {//顶部导航折叠顶在最上面
            homeFragment.searchView.startFoldAnimation(150);
            homeFragment.searchIcon.setVisibility(View.GONE);
            homeFragment.stickyTabLayout.setVisibility(View.VISIBLE);
        }
    }
}
