package com.ralsavex.home.fragment;

// HomeFragmentV3 module: the second-row new-user activities of HomeData.

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.HomeData;
import com.ralsavex.home.bean.HomeNewUserActivityItemVo;

import java.util.ArrayList;
import java.util.List;

public class HomeSecondFragment extends BaseHomeFragment {

    private String title;
    private final List<String> imageUrls = new ArrayList<>();
    private final List<String> jumpUrls = new ArrayList<>();

    @Override
    public View onCreateContentView(ViewGroup parent) {
        return createStripView(parent);
    }

    @Override
    public void bindData(Object... datas) {
        if (!checkArgs(datas) || !(datas[0] instanceof HomeData)) {
            return;
        }
        HomeData vo = (HomeData) datas[0];
        title = null;
        imageUrls.clear();
        jumpUrls.clear();
        if (vo.getNewuseractivity() != null && vo.getNewuseractivity().getActivities() != null) {
            title = vo.getNewuseractivity().getTitle();
            for (HomeNewUserActivityItemVo item : vo.getNewuseractivity().getActivities()) {
                imageUrls.add(item.getImageUrl());
                jumpUrls.add(item.getJumpUrl());
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "homeSecondActivityClick");
        super.onShow(contentView);
    }
}
