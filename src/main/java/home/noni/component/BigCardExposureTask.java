/*
 * Runnable that logs one area exposure event for the big card section under section id 303. It
 * takes the page tag and tracking parameters from the component when it runs, so later changes to
 * them are picked up.
 */
package home.noni.component;

import app.track2.LegoTracker;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.component.NoniChannelBigCardComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Reports the area exposure of the big card section.
 */
public final class BigCardExposureTask implements Runnable {
    public final NoniChannelBigCardComponent bigCardComponent;

    public BigCardExposureTask(NoniChannelBigCardComponent noniChannelBigCardComponent) {
        bigCardComponent = noniChannelBigCardComponent;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{bigCardComponent}, null, NoniChannelBigCardComponent.changeQuickRedirect, true, 43952, new Class[]{NoniChannelBigCardComponent.class}, Void.TYPE).isSupported) {
            String pageZpm = bigCardComponent.getTag();
            if (pageZpm == null) {
                // Without a tag, the event is logged under the default page id G1001.
                pageZpm = "G1001";
            }
            Map zpmParams = bigCardComponent.zpmParams;
            Map<String, String> source = new LinkedHashMap<>();
            if (zpmParams != null) {
                source.putAll(zpmParams);
            }
            Unit unit = Unit.INSTANCE;
            Map<String, String> params = new LinkedHashMap<>();
            params.put("sectionId", "303");
            // Added after sectionId, so a sectionId key in the component's parameters replaces 303
            // while keeping first position in the map.
            params.putAll(source);
            LegoTracker.INSTANCE.log("Areaexposure", pageZpm, params);
        }
    }
}
