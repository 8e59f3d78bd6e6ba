/*
 * Deprecated pager adapter that shows one goods list page per goods type. The constructor builds
 * every LanrotixGoodsListFragment up front, giving each its type and the group id as arguments.
 * getItem then hands back those prebuilt instances.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixGoodsListFragment;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsTypeVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:按商品类型分页的商品列表adapter
 */
@Deprecated
public class LanrotixGoodsListFragmentAdapter extends FragmentStatePagerAdapter {


    /**
     * Filled once in the constructor; later changes to typeList do not change the page count,
     * while getPageTitle reads typeList directly.
     */
    private List<LanrotixGoodsListFragment> mFragments = new ArrayList<>();
    private ArrayList<LanrotixGoodsTypeVo> typeList;
    private String lanrotixId;

    public LanrotixGoodsListFragmentAdapter(FragmentManager fm, ArrayList<LanrotixGoodsTypeVo> typeList, String lanrotixId) {
        super(fm);
        this.typeList = typeList;
        this.lanrotixId = lanrotixId;
        buildFragments();
    }

    private void buildFragments() {
        if (WormholeHelper.isEnabled(2058116361)) {
            WormholeHelper.report("fe963c7f049317d4dd579213b58d6510");
        }
        // Clearing makes a rebuild replace the pages instead of appending a second set.
        if (mFragments.size() > 0) {
            mFragments.clear();
        }
        // typeList must not be null; an empty list gives zero pages.
        for (int i = 0; i < typeList.size(); ++i) {
            LanrotixGoodsListFragment fragment = new LanrotixGoodsListFragment();
            Bundle args = new Bundle();
            args.putSerializable("LanrotixGoodsTypeVo", typeList.get(i));
            args.putString("lanrotixId", lanrotixId);
            fragment.setArguments(args);
            mFragments.add(fragment);
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        if (WormholeHelper.isEnabled(45787000)) {
            WormholeHelper.report("ae2f009568dafe24e505a6a29214e2dd");
        }
        // Returns the same prebuilt fragment each time instead of creating a new one.
        return mFragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (WormholeHelper.isEnabled(1130842911)) {
            WormholeHelper.report("84dd9f0991fac063553e90f42f847b64");
        }
        // Titles follow typeList index for index, matching the page order.
        return typeList.get(position).getTypeName();
    }
}
