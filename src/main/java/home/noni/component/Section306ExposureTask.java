/*
 * Runnable that logs one area exposure event for section 306 from the tab tip component. It reads
 * the page tag and tracking parameters each time it runs, unless a Robust patch takes the call.
 */
package home.noni.component;

import app.track2.LegoTracker;

import com.meituan.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Reports the area exposure of section 306.
 */
public final class Section306ExposureTask implements Runnable {
    public final NoniTabTipComponent section306Holder;

    public Section306ExposureTask(NoniTabTipComponent noniTabTipComponent) {
        section306Holder = noniTabTipComponent;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{section306Holder}, null, NoniTabTipComponent.changeQuickRedirect, true, 44123, new Class[]{NoniTabTipComponent.class}, Void.TYPE).isSupported) {
            String pageZpm = section306Holder.getTag();
            if (pageZpm == null) {
                // Default page id used when the component has no tag.
                pageZpm = "G1001";
            }
            Map zpmParams = section306Holder.zpmParams;
            Map<String, String> source = new LinkedHashMap<>();
            if (zpmParams != null) {
                source.putAll(zpmParams);
            }
            Unit unit = Unit.INSTANCE;
            Map<String, String> params = new LinkedHashMap<>();
            params.put("sectionId", "306");
            // Later keys overwrite earlier ones: with component parameters {sectionId=7}, the
            // logged sectionId is 7, not 306.
            params.putAll(source);
            LegoTracker.INSTANCE.log("Areaexposure", pageZpm, params);
        }
    }
}
