package com.ralsavex.module.community.business.topic.detail.item;

import com.ralsavex.module.community.business.home.adapter.CarouselDelegate;
import com.ralsavex.module.community.business.home.adapter.FollowLiveDelegate;
import com.ralsavex.module.community.business.home.adapter.HomeRecommendAdapter;
import com.ralsavex.module.community.business.home.adapter.RecommendStateDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.uilib.common2.StatusBarUtils;

import java.util.List;

/**
 * Shows topic posts with the home feed delegates. The recommend delegate is registered under view
 * type 9000.
 */
public class TopicDetailAdapter extends RecommendStateDelegate<List<CyHomeRecommendItemVo>> {
    public TopicDetailAdapter() {
        getDelegatesManager().addDelegate(new FollowLiveDelegate());
        getDelegatesManager().addDelegate(9000, new HomeRecommendAdapter(StatusBarUtils.isKitKatSupported()));
        getDelegatesManager().addDelegate(new CarouselDelegate());
    }

    /**
     * The whole list is handed over and every row is redrawn, so each page load rebinds all rows.
     */
    public void setData(List<CyHomeRecommendItemVo> recommendItems) {
        super.setData2(recommendItems);
        notifyDataSetChanged();
    }
}
