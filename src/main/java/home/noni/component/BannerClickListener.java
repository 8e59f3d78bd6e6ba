package home.noni.component;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.vo.NoniTopActBannerVo;

import app.home.util.LogUtils;
import app.router.RouteHelper;

/**
 * Click on the top activity banner when it has no hot zones: logs a hot-zone click for the single
 * banner, then opens its jump url from the component's parent fragment.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final TopActBannerComponent component;
    public final NoniTopActBannerVo bannerVo;

    public BannerClickListener(TopActBannerComponent component, NoniTopActBannerVo bannerVo) {
        this.component = component;
        this.bannerVo = bannerVo;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // index is always "1": the banner without hot zones is a single click area.
        LogUtils.logEventArray("homeTab", "hotZoneClick", "index", "1", "postid", bannerVo.getPostId());
        RouteHelper.parseRouteBusFromString(bannerVo.getJumpUrl()).navigateFrom(component.getParentFragment());
        NBSActionInstrumentation.onClickEventExit();
    }
}
