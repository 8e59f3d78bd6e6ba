/*
 * Backs a pager of selling tabs. setData swaps in a list of tab descriptors and a parallel list of
 * child fragments, then notifies the pager. Page count and fragments come from the fragment list,
 * and titles come from the tab list at the same position.
 */
package com.ralsavex.modulecheckpublish.myselling.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralsavex.modulecheckpublish.myselling.fragment.SellingContentChildFragment;
import com.ralsavex.modulecheckpublish.myselling.model.PageTab;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

public class SellingPageAdapter extends FragmentPagerAdapter {

    protected List<PageTab> pageTabs;
    protected List<SellingContentChildFragment> fragments;

    public SellingPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<PageTab> pageTabs, List<SellingContentChildFragment> fragments) {
        this.pageTabs = pageTabs;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Indexes the list directly, so position must be below getCount; the pager only asks for
        // positions in that range.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return CollectionUtil.collection().getSize(fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position where no tab item is found gives an empty title rather than a null one.
        return CollectionUtil.collection().getItem(pageTabs, position) == null ? "" : CollectionUtil.collection().getItem(pageTabs, position).getTabName();
    }
}
