package com.ralsavex.zplus.fragment;

// ZPlusFragment module 6: why Z-plus (zzPlusDesc: title and picture).

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.fragment.BaseHomeFragment;
import com.ralsavex.zplus.bean.ZPlusData;


import java.util.ArrayList;
import java.util.List;

public class ZPlusSixthModuleFragment extends BaseHomeFragment {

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
        if (vo.zzPlusDesc != null) {
            title = vo.zzPlusDesc.title;
            imageUrls.add(vo.zzPlusDesc.imgUrl);
            jumpUrls.add(null);
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "zPlusReasonClick");
        super.onShow(contentView);
    }
}
