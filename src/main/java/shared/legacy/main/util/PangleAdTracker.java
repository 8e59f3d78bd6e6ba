package shared.legacy.main.util;

// Holds pending ad exposure reports of a result list and sends them on flush; used by BaseSearchResultTabFragmentV5.

import app.util.LegoUtils2;

import java.util.ArrayList;
import java.util.List;

public class PangleAdTracker {

    public static final List<String> pending = new ArrayList<>();

    public static synchronized void record(String adId) {
        pending.add(adId);
    }

    public static synchronized void flush() {
        for (String adId : pending) {
            LegoUtils2.INSTANCE.trace("pageListing", "pangleAdShow", "adId", adId);
        }
        pending.clear();
    }
}
