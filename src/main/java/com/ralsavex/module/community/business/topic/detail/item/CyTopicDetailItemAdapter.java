/*
 * Holds the recommended feed items for one list on a topic detail page and routes each item to a
 * live, post-content or banner delegate for display. setData replaces the whole list and redraws
 * every row, while addItems appends a further page and notifies only the newly inserted range.
 */
package com.ralsavex.module.community.business.topic.detail.item;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyBasePostLiveAdapter;
import com.ralsavex.module.community.business.home.adapter.CyHomeBannerDelegate;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowLiveDelegate;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import app.ui.text.StatusBarHelper;

import java.util.List;

public class CyTopicDetailItemAdapter extends CyBasePostLiveAdapter<List<CyHomeRecommendItemVo>> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Delegates are registered once, at construction; the post-content delegate is added under an
     * explicit view type and is told whether the status bar can be translucent.
     */
    public CyTopicDetailItemAdapter() {
        this.getDelegatesManager().addDelegate(new CyHomeFollowLiveDelegate());
        this.getDelegatesManager().addDelegate(9000,
                new CyHomePostContentDelegate(StatusBarHelper.isStatusBarSupportTranslucent()));
        this.getDelegatesManager().addDelegate(new CyHomeBannerDelegate());
    }

    public void setData(List<CyHomeRecommendItemVo> topicItems) {
        // When the patch redirect reports that it handled the call, the method returns before the
        // list is touched.
        if (PatchProxy.proxy(new Object[]{topicItems}, this, changeQuickRedirect, false, 54741, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getItems() != null) {
            //将原来的数据清空
            getItems().clear();
        }

        setItems(topicItems);
        // A full refresh is used because every row may have changed.
        notifyDataSetChanged();
    }

    public void addItems(List<CyHomeRecommendItemVo> topicItems) {
        if (PatchProxy.proxy(new Object[]{topicItems}, this, changeQuickRedirect, false, 54742, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty page is ignored, so no zero-length insert is ever notified.
        if (topicItems == null || topicItems.isEmpty()) {
            return;
        }
        if (this.items != null) {
            // Example: with 10 items held and a page of 5, the new rows are reported at positions
            // 10 through 14. Nothing is appended while no list has been set, so setData must run
            // before the first addItems.
            int oldSize = this.items.size();
            ((List) this.items).addAll(topicItems);
            notifyItemRangeInserted(oldSize, topicItems.size());
        }
    }
}
