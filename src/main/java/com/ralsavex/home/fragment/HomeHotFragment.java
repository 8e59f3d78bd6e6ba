package com.ralsavex.home.fragment;

// HomeFragmentV3 module: the famous (hot) entries of the home supplement (biz info) reply.

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.HakeHomeBizInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeHotFragment extends BaseHomeFragment {

    private String title;
    private final List<String> imageUrls = new ArrayList<>();
    private final List<String> jumpUrls = new ArrayList<>();

    @Override
    public View onCreateContentView(ViewGroup parent) {
        return createStripView(parent);
    }

    @Override
    public void bindData(Object... datas) {
        if (!checkArgs(datas) || !(datas[0] instanceof HakeHomeBizInfoResponse)) {
            return;
        }
        HakeHomeBizInfoResponse vo = (HakeHomeBizInfoResponse) datas[0];
        title = null;
        imageUrls.clear();
        jumpUrls.clear();
        if (vo.getBizInfoList() != null) {
            for (HakeHomeBizInfoResponse.BizInfoBase info : vo.getBizInfoList()) {
                HakeHomeBizInfoResponse.BizInfoFamous item = new HakeHomeBizInfoResponse.BizInfoFamous(info);
                if (item.getPics() != null && !item.getPics().isEmpty()) {
                    if (title == null) {
                        title = info.getTitle();
                    }
                    imageUrls.add(item.getPics().get(0));
                    jumpUrls.add(item.getJumpUrl());
                }
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "|");
        super.onShow(contentView);
    }
}
