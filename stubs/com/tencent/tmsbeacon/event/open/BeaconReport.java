// Stand-in for the Tencent beacon SDK (com.tencent.tmsbeacon, not served by any registry): its report entry.
// Nothing is sent: each event is written to the log only.
package com.tencent.tmsbeacon.event.open;

import android.util.Log;

public final class BeaconReport {

    private static final BeaconReport INSTANCE = new BeaconReport();

    private BeaconReport() {
    }

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void report(BeaconEvent event) {
        if (event != null) {
            Log.d("BeaconReport", event.getCode() + " " + event.getType() + " " + event.getParams());
        }
    }
}
