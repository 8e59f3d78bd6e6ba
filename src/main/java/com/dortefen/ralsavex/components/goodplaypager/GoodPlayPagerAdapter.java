package com.dortefen.ralsavex.components.goodplaypager;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;

import java.util.ArrayList;

public class GoodPlayPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<GoodPlayInfoVo> goodPlayInfoDatas = new ArrayList<>();
    /**
     * Entries are appended in the order getItem runs, and FragmentPagerAdapter calls getItem only
     * for positions that have no fragment yet.
     */
    private ArrayList<GoodPlayPagerFragment> mFragments = new ArrayList<>();
    private int currentPosition;

    public GoodPlayPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return goodPlayInfoDatas.size();
    }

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
        mFragments.add((GoodPlayPagerFragment) fragment);
        return fragment;
    }

    public void addDatas(ArrayList<GoodPlayInfoVo> datas) {
        if (Wormhole.check(-1732827668)) {
            Wormhole.hook("a4d77a9569fc28c8dfc968fe4c80c6a3");
        }
        // datas must not be null, since addAll throws on a null collection.
        this.goodPlayInfoDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setDatas(ArrayList<GoodPlayInfoVo> datas) {
        if (Wormhole.check(611337600)) {
            Wormhole.hook("8076a9b45655c3f51ce8ab4540f9008a");
        }
        // This keeps the caller's list, not a copy, so later changes to that list change getCount.
        // A null list makes getCount throw.
        this.goodPlayInfoDatas = datas;
        notifyDataSetChanged();
    }

    public void showLikeOrUnlike(int i, int curStatus) {
        if (Wormhole.check(1645996490)) {
            Wormhole.hook("da4e245aac8c914d101354b4bc495d4f");
        }
        // An out-of-range index falls back to the last valid one. The recursive call always passes
        // an in-range index, so it recurses at most once.
        if (i >= 0 && i < mFragments.size()) {
            mFragments.get(i).showLikeOrUnlike(curStatus);
            currentPosition = i;
        } else if (currentPosition >= 0 && currentPosition < mFragments.size()) {
            showLikeOrUnlike(currentPosition, curStatus);
        }
    }
}
