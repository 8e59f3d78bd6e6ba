/*
 * Adapter for the square page: it registers the hot-topic, topic-category and
 * topic-category-detail delegates with its delegates manager, which then picks a delegate for each
 * recommend item, and setData swaps in a new list.
 */
package com.ralsavex.module.community.business.home.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import java.util.List;

/**
 * Description: 广场页适配器
 */
public class CyHomeSquareAdapter extends CyHomeBaseAdapter<List<CyHomeRecommendItemVo>> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CyHomeSquareAdapter() {
        getDelegatesManager().addDelegate(new CyHomeHotTopicDelegateV2());
        getDelegatesManager().addDelegate(new CyHomeSquareTopicCateDelegate());
        getDelegatesManager().addDelegate(new CyHomeSquareTopicCateDetailDelegate());
    }

    /**
     * Replaces the whole item list and redraws every row through notifyDataSetChanged, so no
     * per-item change animation runs; the body is skipped when the PatchProxy redirect result is
     * supported.
     */
    public void setData(List<CyHomeRecommendItemVo> recommendListVos) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{recommendListVos}, this, changeQuickRedirect, false, 53331, new Class[]{List.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        setItems(recommendListVos);
        notifyDataSetChanged();
    }
}
