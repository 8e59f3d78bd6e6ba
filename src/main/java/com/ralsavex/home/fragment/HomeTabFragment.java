package com.ralsavex.home.fragment;

// HomeFragmentV3 module (Hake): the recommended category entries (topRecCateList) of HakeHomeTabVo.

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.HakeHomeTabVo;
import com.ralsavex.home.bean.HomeTabCate;

import java.util.ArrayList;
import java.util.List;

public class HomeTabFragment extends BaseHomeFragment {

    private String title;
    private final List<String> imageUrls = new ArrayList<>();
    private final List<String> jumpUrls = new ArrayList<>();

    @Override
    public View onCreateContentView(ViewGroup parent) {
        return createStripView(parent);
    }

    @Override
    public void bindData(Object... datas) {
        if (!checkArgs(datas) || !(datas[0] instanceof HakeHomeTabVo)) {
            return;
        }
        HakeHomeTabVo vo = (HakeHomeTabVo) datas[0];
        title = null;
        imageUrls.clear();
        jumpUrls.clear();
        if (vo.topRecCateList != null) {
            for (HomeTabCate cate : vo.topRecCateList) {
                imageUrls.add(cate.getBackground());
                jumpUrls.add(cate.getJumpUrl());
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "homeTabCateClick");
        super.onShow(contentView);
    }
}
