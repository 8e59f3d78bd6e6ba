package com.ralsavex.home.fragment;

// HomeFragmentV3 module (Hake): the Z-plus zone (subtitle and pictures) of HakeHomeZPlusVo.

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.HakeHomeZPlusVo;
import com.ralsavex.home.bean.HomeBannerEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeZPlusFragment extends BaseHomeFragment {

    private String title;
    private final List<String> imageUrls = new ArrayList<>();
    private final List<String> jumpUrls = new ArrayList<>();

    @Override
    public View onCreateContentView(ViewGroup parent) {
        return createStripView(parent);
    }

    @Override
    public void bindData(Object... datas) {
        if (!checkArgs(datas) || !(datas[0] instanceof HakeHomeZPlusVo)) {
            return;
        }
        HakeHomeZPlusVo vo = (HakeHomeZPlusVo) datas[0];
        title = null;
        imageUrls.clear();
        jumpUrls.clear();
        if (vo.mainInfo != null) {
            title = vo.mainInfo.subTitle;
        }
        if (vo.pisList != null) {
            for (HomeBannerEntity pic : vo.pisList) {
                imageUrls.add(pic.getImageUrl());
                jumpUrls.add(pic.getJumpUrl());
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "homeZPlusClick");
        super.onShow(contentView);
    }
}
