/*
 * Native tracker made only through the static create factory with four strings; isAvailable is
 * static, so it can be checked first. Input enters through the sinks it hands out for frames,
 * accelerometer readings and both kinds of location, which matching sources connect to. Output
 * leaves through outputFrameSource and the localization callback. The setters, start, stop, reset
 * and close all act on the same handle.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C539B1D1D")
public class MegaTracker extends RefBase {

    public MegaTracker(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }

    @MethodAlias("CE93DF2A9")
    public static native boolean isAvailable();

    @MethodAlias("CFA8847B0")
    public static native MegaTracker create(String appId, String appKey, String projectGroupId, String serverAddr);

    @MethodAlias("C310FF200")
    public native void close();

    @MethodAlias("CB6A3E444")
    public native InputFrameSink inputFrameSink();

    @MethodAlias("C5868A777")
    public native OutputFrameSource outputFrameSource();

    @MethodAlias("C2FB61C05")
    public native AccelerometerResultSink accelerometerResultSink();

    @MethodAlias("CB25B2010")
    public native LocationResultSink locationResultSink();

    @MethodAlias("CAC35FF74")
    public native ProximityLocationResultSink proximityLocationResultSink();

    @MethodAlias("C5DE59913")
    public native int bufferRequirement();

    @MethodAlias("C50B01E06")
    public native void setRequestMessage(String requestMessage);

    /**
     * minRequestIntervalMS is a boxed Integer and may be passed as null, while timeoutMS is a
     * plain int that always needs a value.
     */
    @MethodAlias("C8CB77031")
    public native void setRequestTimeParameters(Integer minRequestIntervalMS, int timeoutMS);

    @MethodAlias("C54585498")
    public native void setLocalizationCallback(CallbackScheduler scheduler, FunctorOfVoidFromMegaTrackerLocalizationResponse callback);

    @MethodAlias("C2F76A5F5")
    public native void setInputFrameSourceType(int inputFrameSourceType);

    /**
     * Takes two separate booleans, so both, either or neither pose type can be requested in one
     * call.
     */
    @MethodAlias("C00AC221A")
    public native void setResultPoseType(boolean isResultPoseInWorld, boolean isResultPoseInCamera);

    @MethodAlias("CCCED28C6")
    public native boolean start();

    @MethodAlias("C6C45CB72")
    public native void stop();

    @MethodAlias("C01BE30BB")
    public native void reset();
}
