/*
 * Supplies a view pager with one prepared fragment per category, with the category list and the
 * fragment list matched by index. The page count comes only from the category list (zero when it
 * is null), so the fragment list must hold at least as many entries. Each page title is the name
 * of the category at the same index.
 */
package com.dortefen.ralsavex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dortefen.ralsavex.fragment.NearbyFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.List;

public class NearbyCatePagerAdapter extends FragmentStatePagerAdapter {

    private final List<NearbyCateVo> cateList;

    private final List<NearbyFragment> fragments;

    public NearbyCatePagerAdapter(FragmentManager fm, List<NearbyCateVo> cateList, List<NearbyFragment> fragments) {
        super(fm);
        this.cateList = cateList;
        this.fragments = fragments;
        Class<Hack> hack = Hack.class;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return cateList.get(position).getCateName();
    }

    @Override
    public int getCount() {
        return cateList == null ? 0 : cateList.size();
    }
}
