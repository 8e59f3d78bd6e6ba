package com.ralsavex.home.fragment;

// HomeFragmentV3 module (Hake): the sell zone marquee (icons and texts) that HomeFragmentV3 keeps in HomeCacheManager.

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.DoveHomeSellZoneMarquee;
import com.ralsavex.home.bean.HakeHomeSellVo;

import java.util.ArrayList;
import java.util.List;

public class HomeMarqueeFragment extends BaseHomeFragment {

    private String title;
    private final List<String> imageUrls = new ArrayList<>();
    private final List<String> jumpUrls = new ArrayList<>();

    @Override
    public View onCreateContentView(ViewGroup parent) {
        return createStripView(parent);
    }

    @Override
    public void bindData(Object... datas) {
        if (!checkArgs(datas) || !(datas[0] instanceof HakeHomeSellVo)) {
            return;
        }
        HakeHomeSellVo vo = (HakeHomeSellVo) datas[0];
        title = null;
        imageUrls.clear();
        jumpUrls.clear();
        if (vo.mainInfo != null && vo.mainInfo.marqueeList != null) {
            StringBuilder texts = new StringBuilder();
            for (DoveHomeSellZoneMarquee marquee : vo.mainInfo.marqueeList) {
                imageUrls.add(marquee.getIconUrl());
                jumpUrls.add(null);
                texts.append(texts.length() > 0 ? "  " : "").append(marquee.desc);
            }
            title = texts.toString();
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "homeMarqueeClick");
        super.onShow(contentView);
    }
}
