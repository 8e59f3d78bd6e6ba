/*
 * Sets up the adapter for the community home recommend list. The constructor registers six
 * delegates with the delegates manager inherited from CyBasePostLiveAdapter, which picks one
 * delegate for each item, and setData swaps in a new list and redraws every row.
 */
package com.ralsavex.module.community.business.home.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import app.ui.text.StatusBarHelper;

import java.util.List;

public class CyHomeRecommendAdapter extends CyBasePostLiveAdapter<List<CyHomeRecommendItemVo>> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CyHomeRecommendAdapter() {
        super();
        getDelegatesManager().addDelegate(new CyHomeBannerDelegate());
        getDelegatesManager().addDelegate(new CyHomeRecLiveDelegate());
        getDelegatesManager().addDelegate(new CyHomeRecUserDelegate());
        // Only this delegate is added with an explicit key, 9000. Its flag is read from
        // StatusBarHelper once, when the adapter is built, and is not re-read later.
        getDelegatesManager().addDelegate(9000, new CyHomePostContentDelegate(StatusBarHelper.isStatusBarSupportTranslucent()));
        getDelegatesManager().addDelegate(new CyHomeHotTopicDelegateV2());
        getDelegatesManager().addDelegate(new CyHomeRecOfficialDelegate());
    }

    public void setData(List<CyHomeRecommendItemVo> mData) {
        if (PatchProxy.proxy(new Object[]{mData}, this, changeQuickRedirect, false, 53293, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        setItems(mData);
        notifyDataSetChanged();
    }

}
