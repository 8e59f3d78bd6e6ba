/*
 * Builds the member-list pages for one lanrotix, one fragment per section, and supplies custom tab
 * views that show each section's title and content. Fragments are built only when the context, the
 * section list and the id are all present. Otherwise the adapter stays empty with a count of zero.
 * The section with id "0" gets the all-members fragment, and every other section gets the
 * other-member fragment along with its tip.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixAllMemberListFragment;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixOtherMemberListFragment;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMemberSectionVo;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;
import java.util.List;

public class LanrotixMemberFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<LanrotixMemberSectionVo> sectionVos;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Stays empty when the constructor's checks fail, and getCount then reports no pages.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    private String lanrotixId;

    public LanrotixMemberFragmentAdapter(Context context, FragmentManager fm, ArrayList<LanrotixMemberSectionVo> sectionVos, String lanrotixId) {
        super(fm);
        // If any check fails, mContext and sectionVos stay null, so getTabView must not be called
        // on that adapter.
        if (context != null && sectionVos != null && !TextUtils.isEmpty(lanrotixId)) {
            this.mContext = context;
            this.sectionVos = sectionVos;
            this.lanrotixId = lanrotixId;
            initFragments();
        }
    }


    private void initFragments() {
        if (Wormhole.check(-2135125034)) {
            Wormhole.hook("05288e92b35214f947a529bd553b254c");
        }
        // Fragment order follows section order, so a page position equals the index of its
        // section.
        for (int i = 0; i < sectionVos.size(); i++) {
            // section "0" lists all members
            if (("0".equals(sectionVos.get(i).getId()))) {
                LanrotixAllMemberListFragment fragment = LanrotixAllMemberListFragment.newInstance(lanrotixId, sectionVos.get(i).getId());
                mFragments.add(fragment);
            } else {
                LanrotixOtherMemberListFragment fragment = LanrotixOtherMemberListFragment.newInstance(lanrotixId, sectionVos.get(i).getId(), sectionVos.get(i).getTip());
                mFragments.add(fragment);
            }
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (Wormhole.check(-480514071)) {
            Wormhole.hook("fba9d28e8e67827e50ad6710f44a51f5");
        }
        return mFragments.get(position);
    }

    /**
     * Tabs get no text title here; getTabView supplies the visible label.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (Wormhole.check(630227055)) {
            Wormhole.hook("2be88c4642ceb38f492ddbe952175ebf");
        }
        return null;
    }

    /**
     * Inflates a tab holding two text views, the section title and its content, both starting
     * unselected. It is inflated without a parent so the caller can attach it.
     */
    public View getTabView(int position) {
        if (Wormhole.check(1873438686)) {
            Wormhole.hook("fd76b032312face8838be0401b3c5357");
        }
        mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.layout_lanrotix_info_member_manage_item_tab, null);

        ZZTextView name = (ZZTextView) view.findViewById(R.id.ie);
        ZZTextView content = (ZZTextView) view.findViewById(R.id.q9);

        name.setText(sectionVos.get(position).getTitle());
        name.setSelected(false);
        content.setText(sectionVos.get(position).getContent());
        content.setSelected(false);

        return view;
    }
}
