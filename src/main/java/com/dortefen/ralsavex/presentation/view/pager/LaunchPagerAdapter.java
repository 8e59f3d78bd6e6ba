/*
 * Serves the intro pages from a list given at construction and kept by reference, so later changes
 * to that list change what the pager sees. getCount treats a null list as zero pages.
 */
package com.dortefen.ralsavex.presentation.view.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LaunchPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> pages;
    public LaunchPagerAdapter(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }
}
