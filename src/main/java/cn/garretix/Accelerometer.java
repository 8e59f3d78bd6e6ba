/*
 * Wraps a native accelerometer handle, either new from _ctor or adopted through the two-argument
 * constructor. A reading can be fetched on demand with getCurrentResult, or taken as a stream from
 * output, whose AccelerometerResultSource can be connected to a sink such as
 * MegaTracker.accelerometerResultSink or given a handler. open and openWithSamplingPeriod return
 * booleans for the caller to check.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C814FB55D")
public class Accelerometer extends RefBase {

    @MethodAlias("CD33483F0")
    private static native long _ctor();

    public Accelerometer(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    public Accelerometer() {
        super(_ctor(), null);
    }
    @MethodAlias("CE93DF2A9")
    public native boolean isAvailable();

    @MethodAlias("C2348F998")
    public native boolean open();

    @MethodAlias("C835F60A9")
    public native boolean openWithSamplingPeriod(int samplingPeriod);

    @MethodAlias("C310FF200")
    public native void close();

    @MethodAlias("C06C2D301")
    public native AccelerometerResult getCurrentResult();

    @MethodAlias("CE0EE8BB5")
    public native AccelerometerResultSource output();
}
