/*
 * Drives the banner's position indicator from carousel scroll events. Each scroll callback passes
 * the scroll offset progress to the holder's position view.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomeBannerDelegate;
import app.autoscroll.AutoScrollAdapter;

/**
 * bannner模块 - 滑动列表的监听时间
 *
 */
public class BannerScrollListener extends AutoScrollAdapter {
    /**
     * Static redirect that PatchProxy checks when each override starts; a claimed call skips the
     * default body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeBannerDelegate.BannerViewHolder bannerHolder;


    public BannerScrollListener(CyHomeBannerDelegate delegate, CyHomeBannerDelegate.BannerViewHolder bannerHolder) {
        this.bannerHolder = bannerHolder;
    }

    @Override
    public void onScroll(float percent, float offsetProgress) {
        if (PatchProxy.proxy(new Object[]{percent, offsetProgress}, this, changeQuickRedirect, false, 52973, new Class[]{float.class, float.class}, void.class).isSupported) {
            return;
        }
        // offsetProgress is passed straight through, with no clamping or scaling here.
        bannerHolder.mPositionView.setCurrentPercent(offsetProgress);
    }

    @Override
    public void onScrollEnd(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 52974, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
    }
}
