/*
 * Renders a topic's feed list by registering three item delegates with the inherited delegate
 * manager, which picks one for each item: followed live, post content and banner. setData swaps in
 * a new list and redraws it.
 */
package com.ralsavex.module.community.business.topic.detail.item;

import com.ralsavex.module.community.business.home.adapter.CyHomeBannerDelegate;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowLiveDelegate;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.adapter.CyBasePostLiveAdapter;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.uilib.common2.StatusBarUtils;

import java.util.List;

public class TopicDetailAdapter extends CyBasePostLiveAdapter<List<CyHomeRecommendItemVo>> {
    public TopicDetailAdapter() {
        getDelegatesManager().addDelegate(new CyHomeFollowLiveDelegate());
        // The post content delegate receives the result of the KitKat support check and is
        // registered under the explicit key 9000, while the other two use the manager's default
        // registration.
        getDelegatesManager().addDelegate(9000, new CyHomePostContentDelegate(StatusBarUtils.isKitKatSupported()));
        getDelegatesManager().addDelegate(new CyHomeBannerDelegate());
    }

    public void setData(List<CyHomeRecommendItemVo> recommendItems) {
        super.setItems(recommendItems);
        // Forces a full rebind of every row after the list is replaced, with no per-item change
        // tracking.
        notifyDataSetChanged();
    }
}
