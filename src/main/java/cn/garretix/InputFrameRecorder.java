/*
 * Native recorder built through create that sits inside a frame chain: input returns an
 * InputFrameSink to feed it, and output an InputFrameSource to pass frames on. start takes a path
 * and an fps int and returns a boolean.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C7D6F4831")
public class InputFrameRecorder extends RefBase {

    public InputFrameRecorder(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }

    @MethodAlias("CFA8847B0")
    public static native InputFrameRecorder create();

    @MethodAlias("CCCED28C6")
    public native boolean start(String path, int fps);

    @MethodAlias("C6C45CB72")
    public native void stop();

    @MethodAlias("C5DE59913")
    public native int bufferRequirement();

    @MethodAlias("CC96C6D5B")
    public native InputFrameSink input();

    @MethodAlias("CE0EE8BB5")
    public native InputFrameSource output();
}
