package com.ralsavex.zplus.fragment;

// ZPlusFragment module 2: the top live rooms (topLive).

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.fragment.BaseHomeFragment;
import com.ralsavex.zplus.bean.ZPlusData;
import com.ralsavex.zplus.bean.ZPlusTopLiveRoomItem;

import java.util.ArrayList;
import java.util.List;

public class ZPlusSecondModuleFragment extends BaseHomeFragment {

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
        if (vo.topLive != null && vo.topLive.liveItems != null) {
            for (ZPlusTopLiveRoomItem item : vo.topLive.liveItems) {
                imageUrls.add(item.coverUrl);
                jumpUrls.add(item.goUrl != null ? item.goUrl : vo.topLive.goUrl);
            }
        }
        hasData = !imageUrls.isEmpty();
        refreshContent();
    }

    @Override
    public void onShow(View contentView) {
        bindStrip(contentView, title, imageUrls, jumpUrls, "zPlusLiveClick");
        super.onShow(contentView);
    }
}
