package com.ralsavex.home.fragment;

// HomeFragmentV3 module: the recommend banners of HomeData (topbanner).

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.HomeData;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendFragment extends BaseHomeFragment {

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
        if (vo.getTopbanner() != null) {
            for (HomeBannerEntity banner : vo.getTopbanner()) {
                imageUrls.add(banner.getImageUrl());
                jumpUrls.add(banner.getJumpUrl());
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "homeRecommendBannerClick");
        super.onShow(contentView);
    }
}
