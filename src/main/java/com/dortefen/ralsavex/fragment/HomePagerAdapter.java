/*
 * Supplies the home view pager's pages straight from the home fragment's tabFragments list, so
 * page count and order follow that list.
 */
package com.dortefen.ralsavex.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.hackdex.Hack;

class HomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    final HomeFragment fragment;

    public HomePagerAdapter(HomeFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public Fragment getItem(int position) {
        // Page positions map one-to-one onto list indexes, so position 0 is the first tab.
        return fragment.tabFragments.get(position);
    }

    @Override
    public int getCount() {
        return fragment.tabFragments.size();
    }
}
