/*
 * Builds one LanrotixHomePageTypeFragment per lanrotix type and serves them to a ViewPager, along
 * with titles and custom tab views taken from the same type list. Each fragment gets its type
 * object plus the lanrotix and info ids as arguments. Each fragment reports tab selections back to
 * this adapter, which forwards them on. The fragment list is built once in the constructor, so the
 * page count follows the type list as it was then.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixHomePageTypeFragment;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTypeVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One fragment per lanrotix type, built once in the constructor. Tab selections from any fragment
 * are passed on to the listener set through setPageSelectListener.
 */
public class LanrotixHomePageTypeAdapter extends FragmentStatePagerAdapter implements LanrotixHomePageTypeFragment.TabSelectListener {

    /**
     * Indexed in step with mFragments: position i in both refers to the same type.
     */
    private ArrayList<LanrotixTypeVo> lanrotixTypeVos;
    private LayoutInflater mInflater;
    private Context mContext;
    private List<LanrotixHomePageTypeFragment> mFragments = new ArrayList<>();

    private String lanrotixId;
    private String infoId;

    /**
     * May be null, and selectTab then drops the event.
     */
    private LanrotixHomePageTypeFragment.TabSelectListener pageSelectListener;

    public LanrotixHomePageTypeAdapter(Context context, FragmentManager fm, ArrayList<LanrotixTypeVo> lanrotixTypeVos, String lanrotixId, String infoId) {
        super(fm);
        this.mContext = context;
        this.lanrotixTypeVos = lanrotixTypeVos;
        this.lanrotixId = lanrotixId;
        this.infoId = infoId;
        // lanrotixTypeVos must be non-null by this point, because its size is read while the
        // fragments are built.
        initFragments();
    }

    /**
     * Clears any earlier fragments first, so a repeat call rebuilds the list instead of appending
     * to it.
     */
    private void initFragments() {
        if (Wormhole.check(1891377252)) {
            Wormhole.hook("59148ea75d006f3e795c3c2bd6496aa8");
        }
        if (mFragments.size() > 0) {
            mFragments.clear();
        }

        for (int i = 0; i < lanrotixTypeVos.size(); i++) {
            LanrotixHomePageTypeFragment fragment = new LanrotixHomePageTypeFragment();
            // The adapter registers itself, so each fragment's selection comes back through
            // selectTab.
            fragment.setTabSelectListener(this);
            Bundle bundle = new Bundle();
            bundle.putSerializable("lanrotixGoodsTypeVo", lanrotixTypeVos.get(i));
            bundle.putString("lanrotixId", lanrotixId);
            bundle.putString("infoId", infoId);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
    }

    public void setPageSelectListener(LanrotixHomePageTypeFragment.TabSelectListener pageSelectListener) {
        if (Wormhole.check(-2081489289)) {
            Wormhole.hook("41d5c09cd2c2c839fc81b5ba0346710c");
        }
        this.pageSelectListener = pageSelectListener;
    }

    @Override
    public void selectTab(int position) {
        if (Wormhole.check(1295963054)) {
            Wormhole.hook("0d248884e8ac744d89a0998f42b06dac");
        }
        if (pageSelectListener != null) {
            pageSelectListener.selectTab(position);
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Returns the pre-built instance instead of creating a new fragment for each call.
     */
    @Override
    public Fragment getItem(int position) {
        if (Wormhole.check(261071153)) {
            Wormhole.hook("42a560901b77ce4c3fac3e595fc4de64");
        }
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (Wormhole.check(933210883)) {
            Wormhole.hook("9456ab33365fa9278c1da6b2704b33e0");
        }
        // Titles index lanrotixTypeVos directly, so that list must stay in step with mFragments.
        return lanrotixTypeVos.get(position).getTypeName();
    }

    /**
     * Builds a custom tab view for one position. It is inflated without a parent so the caller can
     * attach it, and the title starts unselected.
     */
    public View getTabView(int position) {
        if (Wormhole.check(-1505641668)) {
            Wormhole.hook("2bd91af0ae191a26cfd586aa18135bb7");
        }
        mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.im, null);

        ZZTextView name = (ZZTextView) view.findViewById(R.id.ie);
        name.setText(lanrotixTypeVos.get(position).getTypeName());
        name.setSelected(false);

        // the indicator is as wide as the tab title text
        View indicator = view.findViewById(R.id.aep);
        ViewGroup.LayoutParams params = indicator.getLayoutParams();

        // Measures the title with the text view's own paint so the width matches the rendered
        // font. A title measured at 84.6 px gives a width of 84, because the cast truncates.
        Paint paint = name.getPaint();
        int length = (int) paint.measureText(lanrotixTypeVos.get(position).getTypeName());
        params.width = length;

        return view;
    }
}
