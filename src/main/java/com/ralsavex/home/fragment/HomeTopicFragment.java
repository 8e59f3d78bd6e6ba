package com.ralsavex.home.fragment;

// HomeFragmentV3 module: the standard topic entries of the home supplement (biz info) reply.

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.bean.HakeHomeBizInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeTopicFragment extends BaseHomeFragment {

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
                HakeHomeBizInfoResponse.BizInfoStandard item = new HakeHomeBizInfoResponse.BizInfoStandard(info);
                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    if (title == null) {
                        title = info.getTitle();
                    }
                    imageUrls.add(item.getImgUrl());
                    jumpUrls.add(item.getJumpUrl());
                }
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "homeTopicClick");
        super.onShow(contentView);
    }
}
