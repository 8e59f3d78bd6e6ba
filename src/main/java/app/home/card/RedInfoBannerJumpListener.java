/*
 * Click listener for the red info banner's use action: it navigates to the banner's use jump URL
 * with the binding root's context, then sends the same zpmclick trace as
 * RedInfoBannerClickListener, differing only in the first fillSortParams argument.
 */
package app.home.card;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.databinding.ComponentRedInfoBannerBinding;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.mango.vo.RedInfoBannerVo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

public final class RedInfoBannerJumpListener implements View.OnClickListener {
    public final RedInfoBannerVo redInfo;
    public final ComponentRedInfoBannerBinding binding;
    public final RedInfoBannerComponent bannerState;

    public RedInfoBannerJumpListener(RedInfoBannerVo redInfo, ComponentRedInfoBannerBinding binding, RedInfoBannerComponent bannerState) {
        this.redInfo = redInfo;
        this.binding = binding;
        this.bannerState = bannerState;
    }

    @Override
    public final void onClick(View v) {
        // Skipped when a Robust hot patch handles this call
        if (!PatchProxy.proxy(new Object[]{redInfo, binding, bannerState, v}, null, RedInfoBannerComponent.changeQuickRedirect, true, 43168,
                new Class[]{RedInfoBannerVo.class, ComponentRedInfoBannerBinding.class, RedInfoBannerComponent.class, View.class},
                void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Unlike the area listeners, this route is opened with navigate and an explicit
            // context rather than jumpInternal(null); redInfo must be non-null.
            RouteHelper.parseRouteBusFromString(redInfo.getUseJumpUrl()).navigate(binding.getRoot().getContext());
            // Click tracking: the component's own params plus section and sort info
            LinkedHashMap params = new LinkedHashMap<>();
            // The component's zpmParams are read at click time and copied, so the map passed to
            // fillSortParams is a fresh one; a null map leaves it empty.
            Map trackParams = bannerState.zpmParams;
            if (trackParams != null) {
                params.putAll(trackParams);
            }
            LinkedHashMap clickParams = StringUtils2.linkedMapOf("sectionId", "165");
            StringUtils2.fillSortParams(1, clickParams, "sortId", "sortName", "\u65b0\u4eba\u7ea2\u5305banner", params);
            // Only clickParams is traced; the copied params reach the event only through what
            // fillSortParams does with them.
            LegoTracker.instance.trace("zpmclick", "G1001", clickParams);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
