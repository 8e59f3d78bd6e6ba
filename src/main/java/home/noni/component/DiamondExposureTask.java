/*
 * Runnable that logs one area exposure event for the diamond section under section id 103. It
 * reads the page tag and tracking parameters from the component each time it runs.
 */
package home.noni.component;

import app.track2.LegoTracker;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.component.NoniChannelDiamondComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Reports the area exposure of the diamond section.
 */
public final class DiamondExposureTask implements Runnable {

    public final NoniChannelDiamondComponent diamondComponent;

    public DiamondExposureTask(NoniChannelDiamondComponent noniChannelDiamondComponent) {
        diamondComponent = noniChannelDiamondComponent;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{diamondComponent}, null, NoniChannelDiamondComponent.changeQuickRedirect, true, 43981, new Class[]{NoniChannelDiamondComponent.class}, Void.TYPE).isSupported) {
            String pageZpm = diamondComponent.getTag();
            if (pageZpm == null) {
                // Default page id used when the component has no tag.
                pageZpm = "G1001";
            }
            Map zpmParams = diamondComponent.zpmParams;
            Map<String, String> source = new LinkedHashMap<>();
            // The parameters are copied into a fresh map, so the logged map never shares the
            // component's map; a null map leaves only sectionId.
            if (zpmParams != null) {
                source.putAll(zpmParams);
            }
            Unit unit = Unit.INSTANCE;
            Map<String, String> params = new LinkedHashMap<>();
            params.put("sectionId", "103");
            // Later keys overwrite earlier ones, so a sectionId in the component's parameters wins
            // over 103.
            params.putAll(source);
            LegoTracker.INSTANCE.log("Areaexposure", pageZpm, params);
        }
    }
}
