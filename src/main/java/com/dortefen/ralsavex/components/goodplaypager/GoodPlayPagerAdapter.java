/*
 * Feeds a ViewPager with one GoodPlayPagerFragment per GoodPlayInfoVo in goodPlayInfoDatas.
 * getItem builds a fragment carrying its item in the arguments, and instantiateItem records each
 * fragment by position in mFragments. showLikeOrUnlike uses that record to update the icons on a
 * page that has already been shown. addDatas and setDatas change the list and then ask the pager
 * to refresh.
 */
package com.dortefen.ralsavex.components.goodplaypager;

import android.os.Bundle;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.ArrayList;

public class GoodPlayPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<GoodPlayInfoVo> goodPlayInfoDatas = new ArrayList<>();
    /**
     * Entries are stored at their page position when instantiateItem runs, whether the fragment
     * is new or restored; positions not yet shown hold null.
     */
    private ArrayList<GoodPlayPagerFragment> mFragments = new ArrayList<>();
    /**
     * Index of the last page whose fragment showLikeOrUnlike updated. It starts at 0 and serves as
     * the fallback target.
     */
    private int currentPosition;

    public GoodPlayPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return goodPlayInfoDatas.size();
    }

    /**
     * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
     * position. The item is passed under the key that GoodPlayPagerFragment.onCreateView reads
     * back.
     */
    @Override
    public Fragment getItem(int position) {
        if (Wormhole.check(-1986582376)) {
            Wormhole.hook("340fd0b9cdba7ef8d4e47c5c9c79c9cf");
        }
        Bundle args = new Bundle();
        args.putSerializable("goodplay_info_vo", goodPlayInfoDatas.get(position));
        Fragment fragment = new GoodPlayPagerFragment();
        Logger.d("asdf", "新的玩转页:" + position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns either a fragment it already holds or a new one from getItem, and
        // both cases are recorded below.
        Object item = super.instantiateItem(container, position);
        if (item instanceof GoodPlayPagerFragment) {
            // Pads with nulls so set() stays in bounds. For example, first showing position 2 on
            // an empty list adds three nulls and then fills index 2.
            while (mFragments.size() <= position) {
                mFragments.add(null);
            }
            mFragments.set(position, (GoodPlayPagerFragment) item);
        }
        return item;
    }

    public void addDatas(ArrayList<GoodPlayInfoVo> datas) {
        if (Wormhole.check(-1732827668)) {
            Wormhole.hook("a4d77a9569fc28c8dfc968fe4c80c6a3");
        }
        // Appends to the list, so existing positions keep their items and only new pages are added
        // at the end.
        this.goodPlayInfoDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setDatas(ArrayList<GoodPlayInfoVo> datas) {
        if (Wormhole.check(611337600)) {
            Wormhole.hook("8076a9b45655c3f51ce8ab4540f9008a");
        }
        // Keeps the caller's list itself, so later changes the caller makes to it also change
        // getCount.
        this.goodPlayInfoDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * curStatus goes unchanged to GoodPlayPagerFragment.showLikeOrUnlike. When neither i nor
     * currentPosition has a recorded fragment, nothing happens.
     */
    public void showLikeOrUnlike(int i, int curStatus) {
        if (Wormhole.check(1645996490)) {
            Wormhole.hook("da4e245aac8c914d101354b4bc495d4f");
        }
        // An out-of-range or not yet shown index falls back to the last valid one. The recursive call
        // always passes an index with a fragment, so it recurses at most once.
        GoodPlayPagerFragment fragment = UtilExport.ARRAY.getItem(mFragments, i);
        if (fragment != null) {
            fragment.showLikeOrUnlike(curStatus);
            currentPosition = i;
        } else if (UtilExport.ARRAY.getItem(mFragments, currentPosition) != null) {
            showLikeOrUnlike(currentPosition, curStatus);
        }
    }
}
