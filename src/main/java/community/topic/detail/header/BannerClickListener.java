/*
 * Opens a banner's jump URL through the router when a touch on the banner is released. It holds
 * one banner item and consumes every touch it receives.
 */
package community.topic.detail.header;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.topic.detail.CyTopicDetailFragment;
import com.ralsavex.module.community.business.topic.detail.vo.CyTopicPageVo;

import app.router.RouteHelper;

/**
 * 轮播图触摸跳转
 */
public final class BannerClickListener implements View.OnTouchListener {
    /**
     * The banner whose jump URL is opened. It is fixed at construction.
     */
    public final CyTopicPageVo.BannerItemVo bannerItem;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CyTopicPageVo.BannerItemVo bannerItem = this.bannerItem;
        // A patch registered through PatchProxy can supply the result instead, and then the
        // navigation below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bannerItem, v, event}, null, CyTopicDetailFragment.changeQuickRedirect, true, 54676, new Class[]{CyTopicPageVo.BannerItemVo.class, View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Navigates only when the touch is released, and returning true consumes the event.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            RouteHelper.fromUrl(bannerItem.getJumpUrl()).navigate(v.getContext());
        }
        return true;
    }

    public BannerClickListener(CyTopicPageVo.BannerItemVo bannerItem) {
        this.bannerItem = bannerItem;
    }
}
