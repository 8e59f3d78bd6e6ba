/*
 * Native player built only through the static create factory. start takes a path and returns a
 * boolean, as resume does, while pause and stop return nothing. currentTime and totalTime give
 * doubles for progress, isCompleted reports the end, and frames leave through output as an
 * InputFrameSource that can be connected onward.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C163805D9")
public class InputFramePlayer extends RefBase {

    public InputFramePlayer(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }

    @MethodAlias("CFA8847B0")
    public static native InputFramePlayer create();

    @MethodAlias("CCCED28C6")
    public native boolean start(String path);

    @MethodAlias("C6C45CB72")
    public native void stop();

    @MethodAlias("C6210C0BF")
    public native void pause();

    @MethodAlias("CA83A3132")
    public native boolean resume();

    @MethodAlias("CCCE1F55E")
    public native double currentTime();

    @MethodAlias("C0697B6B5")
    public native double totalTime();

    @MethodAlias("C3B43E764")
    public native boolean isCompleted();

    @MethodAlias("CE0EE8BB5")
    public native InputFrameSource output();

    @MethodAlias("C6BEDFE53")
    public native int initalScreenRotation();
}
