package com.ralsavex.zplus.fragment;

// ZPlusFragment module 4: the identification sample cards (identificationCard).

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.fragment.BaseHomeFragment;
import com.ralsavex.zplus.bean.ZPlusData;
import com.ralsavex.zplus.bean.ZPlusIdentificationSampleItem;

import java.util.ArrayList;
import java.util.List;

public class ZPlusFourthModuleFragment extends BaseHomeFragment {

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
        if (vo.identificationCard != null && vo.identificationCard.cardList != null) {
            title = vo.identificationCard.title;
            for (ZPlusIdentificationSampleItem item : vo.identificationCard.cardList) {
                imageUrls.add(item.getWatermarkUrl());
                jumpUrls.add(item.jumpUrl);
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "zPlusSampleClick");
        super.onShow(contentView);
    }
}
