package com.ralsavex.zplus.fragment;

// ZPlusFragment module 5: the middle banners (middleBanner).

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.fragment.BaseHomeFragment;
import com.ralsavex.zplus.bean.ZPlusData;
import com.ralsavex.zplus.bean.ZPlusBannerEntity;

import java.util.ArrayList;
import java.util.List;

public class ZPlusFifthModuleFragment extends BaseHomeFragment {

    private String title;
    private final List<String> imageUrls = new ArrayList<>();
    private final List<String> jumpUrls = new ArrayList<>();

    @Override
    public View onCreateContentView(ViewGroup parent) {
        return createStripView(parent);
    }

    @Override
    public void bindData(Object... datas) {
        if (!checkArgs(datas) || !(datas[0] instanceof ZPlusData)) {
            return;
        }
        ZPlusData vo = (ZPlusData) datas[0];
        title = null;
        imageUrls.clear();
        jumpUrls.clear();
        if (vo.middleBanner != null) {
            for (ZPlusBannerEntity banner : vo.middleBanner) {
                imageUrls.add(banner.getImgUrl());
                jumpUrls.add(banner.getJumpUrl());
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "zPlusBannerClick");
        super.onShow(contentView);
    }
}
