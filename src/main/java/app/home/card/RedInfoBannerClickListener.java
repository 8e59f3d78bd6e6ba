/*
 * Click listener for the red info banner: it dispatches an open action for the banner's red plan
 * to the component's action handler, then sends a zpmclick trace. The trace map starts with a
 * section id, and fillSortParams is given a copy of the component's zpmParams along with the sort
 * keys and label. The component's fields are read at click time, not at construction.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.ComponentRedInfoBannerBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.mango.ActionHandler;
import com.ralsavex.home.mango.vo.RedInfoBannerVo;

import java.util.LinkedHashMap;
import java.util.Map;

import home.mango.action.RedPlanAction;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

public final class RedInfoBannerClickListener implements View.OnClickListener {
    public final RedInfoBannerComponent bannerState;
    public final ComponentRedInfoBannerBinding binding;
    public final RedInfoBannerVo redInfo;

    public RedInfoBannerClickListener(RedInfoBannerComponent bannerState, ComponentRedInfoBannerBinding binding, RedInfoBannerVo redInfo) {
        this.bannerState = bannerState;
        this.binding = binding;
        this.redInfo = redInfo;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when a Robust hot patch handles this call
        if (!PatchProxy.proxy(new Object[]{bannerState, binding, redInfo, v}, null, RedInfoBannerComponent.changeQuickRedirect, true, 43169,
                new Class[]{RedInfoBannerComponent.class, ComponentRedInfoBannerBinding.class, RedInfoBannerVo.class, View.class},
                void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Without an action handler no open action is dispatched, but the click is still
            // traced.
            ActionHandler actionHandler = bannerState.actionHandler;
            if (actionHandler != null) {
                actionHandler.dispatch(new RedPlanAction.RedPlanOpenAction(binding.getRoot().getContext(), redInfo.getRedPlanId()));
            }
            // Click tracking: the component's own params plus section and sort info
            LinkedHashMap params = new LinkedHashMap<>();
            // Copying into a new map keeps the component's own zpmParams out of the fillSortParams
            // call; a null map leaves the copy empty.
            Map trackParams = bannerState.zpmParams;
            if (trackParams != null) {
                params.putAll(trackParams);
            }
            LinkedHashMap clickParams = StringUtils2.linkedMapOf("sectionId", "165");
            // The leading 0 is the only argument that differs from RedInfoBannerJumpListener,
            // which passes 1 for the same banner.
            StringUtils2.fillSortParams(0, clickParams, "sortId", "sortName", "\u65b0\u4eba\u7ea2\u5305banner", params);
            LegoTracker.instance.trace("zpmclick", "G1001", clickParams);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
