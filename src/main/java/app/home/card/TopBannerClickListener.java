/*
 * Handles a tap on the top activity banner: it logs a hot-zone click with the banner's post id,
 * then navigates to the route parsed from the banner's jump URL. Navigation starts from the host
 * component's parent fragment.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.lemon.vo.diamond.HomeTopActBannerVo;

import app.home.util.LogUtils;
import app.router.RouteHelper;

public final class TopBannerClickListener implements View.OnClickListener {
    public final HomeTopActBannerVo topBanner;
    public final PromotionBannerComponent holder;
    public TopBannerClickListener(HomeTopActBannerVo topBanner,PromotionBannerComponent holder) {this.topBanner=topBanner;this.holder=holder;}
    @Override
    public final void onClick(View view) {
        HomeTopActBannerVo topBanner=this.topBanner;PromotionBannerComponent holder=this.holder;
if (PatchProxy.proxy(new Object[]{topBanner,holder,view},null,PromotionBannerComponent.changeQuickRedirect,true,43242,new Class[]{HomeTopActBannerVo.class,PromotionBannerComponent.class,View.class},Void.TYPE).isSupported) return;
NBSActionInstrumentation.onClickEventEnter(view);AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The index is logged as a fixed "1" here, whichever view was tapped.
            LogUtils.logEventArray("homeTab","hotZoneClick","index","1","postid",topBanner.getPostId());
            // Navigation starts from the parent fragment, not from the tapped view's context.
            // Logging comes first, so the click is recorded even if navigation throws.
            RouteHelper.parseRouteBusFromString(topBanner.getJumpUrl()).navigateFrom(holder.getParentFragment());
NBSActionInstrumentation.onClickEventExit();
    }
}
