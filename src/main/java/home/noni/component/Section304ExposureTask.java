/*
 * Runnable that logs one area exposure event for section 304 from the column component. It reads
 * the page tag and tracking parameters each time it runs, unless a Robust patch takes the call.
 */
package home.noni.component;

import app.track2.LegoTracker;

import com.meituan.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Reports the area exposure of section 304.
 */
public final class Section304ExposureTask implements Runnable {
    public final NoniChannelColumnComponent bigCardSectionHolder;

    public Section304ExposureTask(NoniChannelColumnComponent noniChannelColumnComponent) {
        bigCardSectionHolder = noniChannelColumnComponent;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{bigCardSectionHolder}, null, NoniChannelColumnComponent.changeQuickRedirect, true, 44100, new Class[]{NoniChannelColumnComponent.class}, Void.TYPE).isSupported) {
            String pageZpm = bigCardSectionHolder.getTag();
            if (pageZpm == null) {
                // Default page id used when the component has no tag.
                pageZpm = "G1001";
            }
            Map zpmParams = bigCardSectionHolder.zpmParams;
            Map<String, String> source = new LinkedHashMap<>();
            if (zpmParams != null) {
                source.putAll(zpmParams);
            }
            Unit unit = Unit.INSTANCE;
            Map<String, String> params = new LinkedHashMap<>();
            params.put("sectionId", "304");
            // Added after sectionId, so a sectionId key in the component's parameters replaces 304
            // while keeping first position.
            params.putAll(source);
            LegoTracker.INSTANCE.log("Areaexposure", pageZpm, params);
        }
    }
}
