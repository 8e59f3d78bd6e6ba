package com.ralsavex.home.fragment;

// HomeFragmentV3 module (Hake): the sell zone (title and platform recycle icons) of HakeHomeSellVo.

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.DoveHomeIcon;
import com.ralsavex.home.bean.HakeHomeSellVo;

import java.util.ArrayList;
import java.util.List;

public class HomeSellFragment extends BaseHomeFragment {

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
        if (vo.mainInfo != null) {
            title = vo.mainInfo.title;
        }
        if (vo.platformRecycle != null) {
            for (DoveHomeIcon icon : vo.platformRecycle) {
                imageUrls.add(icon.iconUrl);
                jumpUrls.add(icon.jumpUrl);
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "homeSellClick");
        super.onShow(contentView);
    }
}
