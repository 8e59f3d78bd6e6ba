/*
 * Feeds a ViewPager with caller-built fragments, one per friend category, and takes tab titles
 * from the parallel category list.
 */
package com.dortefen.ralsavex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dortefen.ralsavex.fragment.FriendShipItemFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.vo.home.FriendsInfoCateListVo;

import java.util.List;

public class FriendShipFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Drives both the page count and the titles; null means no pages.
     */
    private final List<FriendsInfoCateListVo> cateInfoList;
    /**
     * Must line up with cateInfoList by index: position n shows fragmentList.get(n) under the name
     * of cateInfoList.get(n).
     */
    private final List<FriendShipItemFragment> fragmentList;
    public FriendShipFragmentAdapter(FragmentManager fm,List<FriendsInfoCateListVo> cateInfoList,List<FriendShipItemFragment> fragmentList) {
        super(fm);
        this.cateInfoList = cateInfoList;
        this.fragmentList = fragmentList;
    }
    @Override
    public int getCount() {
        return cateInfoList == null ? 0 : cateInfoList.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (WormholeHelper.isEnabled(172173031)) {
            WormholeHelper.report("fcd0ae9833cf425f7e1ad17a90d01dec");
        }
        // Returns the caller's instance instead of creating one, so fragmentList needs at least
        // getCount() entries or get throws IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (WormholeHelper.isEnabled(-460906579)) {
            WormholeHelper.report("0c558a930b677c29952e9ab92d8a8b97");
        }
        return cateInfoList.get(position).cateName;
    }
}
