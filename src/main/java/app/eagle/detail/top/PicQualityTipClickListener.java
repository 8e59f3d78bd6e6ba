/*
 * Handles a tap on the picture quality tip of the top detail fragment. It navigates to the tip's
 * jump URL from the parent fragment, then logs a click with a fixed section id, sort id 1, the
 * tip's jump content and its jump URL.
 */
package app.eagle.detail.top;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.track2.LegoTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PicQualityTipClickListener implements View.OnClickListener {

    public final InfoDetailVo detail;
    public final EagleInfoDetailTopFragment fragment;

    public PicQualityTipClickListener(InfoDetailVo detail, EagleInfoDetailTopFragment fragment) {
        this.detail = detail;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The tip is read from detail on each use, so detail and its tip must be non-null when the
        // click arrives.
        RouteHelper.parseRouteBusFromString(detail.getPicQualityTip().getJumpUrl())
                .navigate(fragment.getParentFragment());

        Map<String, String> trackParams = new HashMap<>();
        trackParams.put("sortName", detail.getPicQualityTip().getJumpContent());
        trackParams.put("jumpUrl", detail.getPicQualityTip().getJumpUrl());
        // A LinkedHashMap keeps the fixed section and sort ids first in the logged parameters.
        Map<String, String> orderParams = new LinkedHashMap<>();
        orderParams.put("sectionId", "127");
        orderParams.put("sortId", String.valueOf(1));
        // The tip entries are appended after the fixed ids, in the HashMap's own iteration order.
        orderParams.putAll(trackParams);
        LegoTracker.INSTANCE.log("zpmclick", "O1046", orderParams);
        NBSActionInstrumentation.onClickEventExit();
    }
}
