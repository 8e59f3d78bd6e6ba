package com.ralsavex.home.fragment;

// HomeFragmentV3 module: the new brands to follow of HomeData (newbrandsbanner).

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.HomeBrandOperateVo;
import com.ralsavex.home.bean.HomeData;
import com.ralsavex.home.bean.HomeNewBrandCategoryListVo;

import java.util.ArrayList;
import java.util.List;

public class HomeFollowFragment extends BaseHomeFragment {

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
        if (vo.getNewbrandsbanner() != null && vo.getNewbrandsbanner().getNewbrandsbanneroutlist() != null) {
            for (HomeNewBrandCategoryListVo category : vo.getNewbrandsbanner().getNewbrandsbanneroutlist()) {
                if (title == null) {
                    title = category.getTabtitle();
                }
                if (category.getNewbrandsbannerlist() != null) {
                    for (HomeBrandOperateVo brand : category.getNewbrandsbannerlist()) {
                        imageUrls.add(brand.getBannerUrl());
                        jumpUrls.add(brand.getBannerJumpUrl());
                    }
                }
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "homeFollowBrandClick");
        super.onShow(contentView);
    }
}
