/*
 * Click listener for the red packet banner's action: it dispatches a red plan action, built from
 * the banner root's context and the banner's red plan id, to the component's action handler. It
 * then logs a zpmclick event for section 165. Click instrumentation brackets both steps, and a
 * Robust patch that claims the call skips them all.
 */
package home.noni.component;

import android.view.View;

import home.channel.action.ContextAction;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.ComponentRedInfoBannerBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.mango.ActionHandler;
import com.ralsavex.home.noni.vo.NoniRedInfoBannerVo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dispatches the red plan action of the banner and reports the click.
 */
public final class RedPacketBannerActionClickListener implements View.OnClickListener {
    public final RedInfoBannerComponent redPacketBannerHolder;
    public final ComponentRedInfoBannerBinding bannerBinding;
    public final NoniRedInfoBannerVo bannerVo;

    public RedPacketBannerActionClickListener(RedInfoBannerComponent redInfoBannerComponent, ComponentRedInfoBannerBinding componentRedInfoBannerBinding, NoniRedInfoBannerVo noniRedInfoBannerVo) {
        redPacketBannerHolder = redInfoBannerComponent;
        bannerBinding = componentRedInfoBannerBinding;
        bannerVo = noniRedInfoBannerVo;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{redPacketBannerHolder, bannerBinding, bannerVo, view}, null, RedInfoBannerComponent.changeQuickRedirect, true, 44110, new Class[]{RedInfoBannerComponent.class, ComponentRedInfoBannerBinding.class, NoniRedInfoBannerVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            ActionHandler actionHandler = redPacketBannerHolder.actionHandler;
            // The handler is read from the component at click time; when none is set, nothing is
            // dispatched but the click is still logged.
            if (actionHandler != null) {
                actionHandler.dispatch(new ContextAction.RedPlanAction(bannerBinding.getRoot().getContext(), bannerVo.getRedPlanId()));
            }
            LinkedHashMap source = new LinkedHashMap<>();
            Map zpmParams = redPacketBannerHolder.zpmParams;
            if (zpmParams != null) {
                source.putAll(zpmParams);
            }
            String tag = redPacketBannerHolder.getTag();
            // Default page id used when the component has no tag.
            String pageZpm = tag == null ? "G1001" : tag;
            LinkedHashMap params = StringUtils2.newTrackMap("sectionId", "165");
            // This passes sort index 0, where the banner link listener passes 1 with the same
            // section, key names and sort name, so the two listeners differ in what they log only
            // by this index.
            StringUtils2.putSortInfo(0, params, "sortId", "sortName", "\u65b0\u4eba\u7ea2\u5305banner", source);
            LegoTracker.INSTANCE.log("zpmclick", pageZpm, params);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
