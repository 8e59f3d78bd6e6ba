/*
 * Handles a tap on an item in the home banner carousel. It looks up the tapped banner in the list,
 * opens the banner's jump URL through the router using the banner container's context, and then
 * reports the click, with the URL and post id, through the delegate's event tracking.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomeBannerDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeBannerItemVo;
import com.ralsavex.uilib.autoscroll.IClickItemListener;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * bannner模块 - banner的点击事件
 *
 */
public class BannerItemClickListener implements IClickItemListener {
    /**
     * Static redirect that PatchProxy checks when onClickItem starts; if a patch claims the call,
     * the default body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeBannerDelegate delegate;
    public final List banners;
    public final CyHomeBannerDelegate.BannerViewHolder holder;

    public BannerItemClickListener(CyHomeBannerDelegate delegate, List data, CyHomeBannerDelegate.BannerViewHolder holder) {
        this.delegate = delegate;
        this.banners = data;
        this.holder = holder;
    }

    @Override
    public void onClickItem(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 52975, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The lookup goes through the collection util rather than List.get. A null result skips
        // both navigation and tracking.
        CyHomeBannerItemVo bannerItem = (CyHomeBannerItemVo) UtilRegistry.getCollectionUtil().getItem(banners, position);
        if (bannerItem != null) {
            RouteHelper.parseRouteBusFromString(bannerItem.getJumpUrl()).navigate(holder.mBannerContainer.getContext());
            delegate.trackEvent(delegate.pageName, "bannerItemClick", "jumpUrl", bannerItem.getJumpUrl(), "postId", bannerItem.getPostId());
        }
    }
}
