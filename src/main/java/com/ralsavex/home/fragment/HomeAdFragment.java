package com.ralsavex.home.fragment;

// HomeFragmentV3 module: the activity banner, from HomeData (mainActBanner) or the Hake banner reply (actBanner).

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.HakeHomeBannerVo;
import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.HomeData;

import java.util.ArrayList;
import java.util.List;

public class HomeAdFragment extends BaseHomeFragment {

    private String title;
    private final List<String> imageUrls = new ArrayList<>();
    private final List<String> jumpUrls = new ArrayList<>();

    @Override
    public View onCreateContentView(ViewGroup parent) {
        return createStripView(parent);
    }

    @Override
    public void bindData(Object... datas) {
        if (!checkArgs(datas) || !(datas[0] instanceof HomeData || datas[0] instanceof HakeHomeBannerVo)) {
            return;
        }
        Object vo = datas[0];
        title = null;
        imageUrls.clear();
        jumpUrls.clear();
        HomeBannerEntity banner = vo instanceof HomeData ? ((HomeData) vo).getMainActBanner()
                : vo instanceof HakeHomeBannerVo ? ((HakeHomeBannerVo) vo).actBanner : null;
        if (banner != null) {
            imageUrls.add(banner.getImageUrl());
            jumpUrls.add(banner.getJumpUrl());
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "homeAdBannerClick");
        super.onShow(contentView);
    }
}
