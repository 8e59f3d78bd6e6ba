/*
 * Native-backed sink with only the handle-adopting constructor, so instances come from native
 * calls such as MegaTracker.accelerometerResultSink.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CFC2480E3")
public class AccelerometerResultSink extends RefBase {

    public AccelerometerResultSink(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    @MethodAlias("CC2A116AA")
    public native void handle(AccelerometerResult value);
}
