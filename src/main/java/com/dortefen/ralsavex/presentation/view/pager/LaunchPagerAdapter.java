package com.dortefen.ralsavex.presentation.view.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.ae;
import android.support.v4.app.as;

import java.util.List;

public class LaunchPagerAdapter extends as {
    private List<Fragment> pages;
    public LaunchPagerAdapter(ae fm, List<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; getItem still needs a non-null list and position below
        // getCount.
        return pages == null ? 0 : pages.size();
    }
}
