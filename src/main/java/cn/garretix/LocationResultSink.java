/*
 * Native-backed sink with only the handle-adopting constructor, so instances come from native
 * calls such as MegaTracker.locationResultSink.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CC021A510")
public class LocationResultSink extends RefBase {

    public LocationResultSink(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    @MethodAlias("CC2A116AA")
    public native void handle(LocationResult value);
}
