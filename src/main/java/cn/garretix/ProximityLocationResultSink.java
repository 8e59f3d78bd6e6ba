/*
 * Native-backed sink with only the handle-adopting constructor, so instances come from native
 * calls such as MegaTracker.proximityLocationResultSink.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C78DBA487")
public class ProximityLocationResultSink extends RefBase {

    public ProximityLocationResultSink(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    @MethodAlias("CC2A116AA")
    public native void handle(ProximityLocationResult value);
}
