/*
 * Runnable that logs one area exposure event for the brand section under section id 301. It reads
 * the page tag and tracking parameters from the component at run time.
 */
package home.noni.component;

import app.track2.LegoTracker;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.component.NoniChannelBrandComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Reports the area exposure of the brand section.
 */
public final class BrandExposureTask implements Runnable {
    public final NoniChannelBrandComponent brandComponent;

    public BrandExposureTask(NoniChannelBrandComponent noniChannelBrandComponent) {
        brandComponent = noniChannelBrandComponent;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{brandComponent}, null, NoniChannelBrandComponent.changeQuickRedirect, true, 43967, new Class[]{NoniChannelBrandComponent.class}, Void.TYPE).isSupported) {
            String pageZpm = brandComponent.getTag();
            if (pageZpm == null) {
                // Fallback page id when the component has no tag.
                pageZpm = "G1001";
            }
            Map zpmParams = brandComponent.zpmParams;
            Map<String, String> source = new LinkedHashMap<>();
            if (zpmParams != null) {
                source.putAll(zpmParams);
            }
            Unit unit = Unit.INSTANCE;
            Map<String, String> params = new LinkedHashMap<>();
            params.put("sectionId", "301");
            // Copied in after sectionId, so component parameters of {sectionId=9, a=1} yield
            // {sectionId=9, a=1}: putAll overwrites the existing key and replaces 301.
            params.putAll(source);
            LegoTracker.INSTANCE.log("Areaexposure", pageZpm, params);
        }
    }
}
