/*
 * Click listener for the red packet banner itself: it navigates to the banner's use jump URL with
 * the context of the binding's root view. It then logs a zpmclick event for section 165 from the
 * component's page tag and tracking parameters. Click instrumentation brackets both steps, and a
 * Robust patch that claims the call skips them all.
 */
package home.noni.component;

import android.view.View;

import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.ComponentRedInfoBannerBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.vo.NoniRedInfoBannerVo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens the red packet banner link and reports the click.
 */
public final class RedPacketBannerClickListener implements View.OnClickListener {
    public final NoniRedInfoBannerVo bannerVo;
    public final ComponentRedInfoBannerBinding bannerBinding;
    public final RedInfoBannerComponent redPacketBannerHolder;

    public RedPacketBannerClickListener(NoniRedInfoBannerVo noniRedInfoBannerVo, ComponentRedInfoBannerBinding componentRedInfoBannerBinding, RedInfoBannerComponent redInfoBannerComponent) {
        bannerVo = noniRedInfoBannerVo;
        bannerBinding = componentRedInfoBannerBinding;
        redPacketBannerHolder = redInfoBannerComponent;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{bannerVo, bannerBinding, redPacketBannerHolder, view}, null, RedInfoBannerComponent.changeQuickRedirect, true, 44109, new Class[]{NoniRedInfoBannerVo.class, ComponentRedInfoBannerBinding.class, RedInfoBannerComponent.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Navigation is requested before the tracking parameters are gathered.
            RouteHelper.build(bannerVo.getUseJumpUrl()).navigate(bannerBinding.getRoot().getContext());
            LinkedHashMap source = new LinkedHashMap<>();
            // The parameters are copied so the component's own map is not handed to the tracker.
            Map zpmParams = redPacketBannerHolder.zpmParams;
            if (zpmParams != null) {
                source.putAll(zpmParams);
            }
            String tag = redPacketBannerHolder.getTag();
            // Default page id used when the component has no tag.
            String pageZpm = tag == null ? "G1001" : tag;
            LinkedHashMap params = StringUtils2.newTrackMap("sectionId", "165");
            // Sort index 1 marks this as the banner link click; the action listener passes 0 with
            // otherwise identical arguments.
            StringUtils2.putSortInfo(1, params, "sortId", "sortName", "\u65b0\u4eba\u7ea2\u5305banner", source);
            LegoTracker.INSTANCE.log("zpmclick", pageZpm, params);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
