/*
 * Follow-feed adapter that registers the live, user recommendation, blank and post content
 * delegates and replaces its whole item list through setData.
 */
package com.ralsavex.module.community.business.home.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import app.ui.text.StatusBarHelper;

import java.util.List;

public class CyHomeFollowAdapter extends CyBasePostLiveAdapter<List<CyHomeRecommendItemVo>> {


    public static ChangeQuickRedirect changeQuickRedirect;

    public CyHomeFollowAdapter() {
        this.getDelegatesManager().addDelegate(new CyHomeFollowLiveDelegate());
        getDelegatesManager().addDelegate(new CyHomeFollowUserRecDelegate());
        getDelegatesManager().addDelegate(new CyHomeFollowBlankDelegate());
        // The post content delegate is registered under the fixed key 9000, unlike the three
        // above, and is told whether the status bar is translucent.
        getDelegatesManager().addDelegate(9000, new CyHomePostContentDelegate(StatusBarHelper.isStatusBarSupportTranslucent()));
    }

    public void setData(List<CyHomeRecommendItemVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 53004, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // setItems is followed by a full notifyDataSetChanged, so every row rebinds.
        this.setItems(list);
        this.notifyDataSetChanged();
    }
}
