/*
 * Pager adapter for the sections of a group's home page. The constructor builds one
 * LanrotixHomePageSectionFragment per section up front, giving each its own section, the full
 * section list and three group ids. Pages have no title; instead getTabView inflates a custom view
 * showing the section name, for use as the tab.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixHomePageSectionFragment;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixSectionVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:圈首页各分区页面的adapter
 */

public class LanrotixHomePageSectionAdapter extends FragmentStatePagerAdapter {

    /**
     * Built once in the constructor, so the page count is the section count at that time.
     */
    private List<LanrotixHomePageSectionFragment> mFragments = new ArrayList<>();
    private ArrayList<LanrotixSectionVo> sectionList;
    /**
     * Kept only for the inflater in getTabView.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private String lanrotixId;
    private String lanrotixTypeId;
    private String lanrotixInfoId;

    /**
     * sectionList must not be null, since buildFragments iterates it right away.
     */
    public LanrotixHomePageSectionAdapter(Context context, FragmentManager fm, ArrayList<LanrotixSectionVo> sectionList, String lanrotixId, String lanrotixTypeId, String lanrotixInfoId) {
        super(fm);
        this.mContext = context;
        this.sectionList = sectionList;
        this.lanrotixId = lanrotixId;
        this.lanrotixTypeId = lanrotixTypeId;
        this.lanrotixInfoId = lanrotixInfoId;
        buildFragments();
    }

    private void buildFragments() {
        if (WormholeHelper.isEnabled(-1394325339)) {
            WormholeHelper.report("426169a2a4536d9ddc5783fc36c93890");
        }
        if (mFragments.size() > 0) {
            mFragments.clear();
        }
        for (int i = 0; i < sectionList.size(); ++i) {
            LanrotixHomePageSectionFragment fragment = new LanrotixHomePageSectionFragment();
            Bundle args = new Bundle();
            args.putSerializable("lanrotixGoodsSectionVo", sectionList.get(i));
            // Every page also receives the whole section list alongside its own entry.
            args.putSerializable("lanrotixGoodsSectionVos", sectionList);
            args.putString("lanrotixId", lanrotixId);
            args.putString("lanrotixTypeId", lanrotixTypeId);
            args.putString("lanrotixInfoId", lanrotixInfoId);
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
        if (WormholeHelper.isEnabled(2069214634)) {
            WormholeHelper.report("489f2d04b57d9cc4ad519f660688076e");
        }
        // Returns the prebuilt fragment for that index.
        return mFragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (WormholeHelper.isEnabled(-1704590389)) {
            WormholeHelper.report("89aea85fdac6ec39ba818dd864c8c55b");
        }
        // Always null; tab labels come from getTabView instead.
        return null;
    }

    public View getTabView(int position) {
        if (WormholeHelper.isEnabled(-314282744)) {
            WormholeHelper.report("5fd031755474eb0c6512cb968f59353f");
        }
        // A new inflater is fetched on each call, and the view is inflated with no parent, so its
        // root gets no layout parameters from a parent.
        mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.i6, null);
        ZZTextView textView = view.findViewById(R.id.ie);
        textView.setText(sectionList.get(position).getSectionName());
        // Every tab view is returned unselected.
        textView.setSelected(false);
        return view;
    }
}
