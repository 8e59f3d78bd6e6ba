/*
 * Read-only view of a native recognition result, as passed to
 * FunctorOfVoidFromCloudRecognizationResult, exposing an int status, an ImageTarget and a string.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C339A566A")
public class CloudRecognizationResult extends RefBase {

    public CloudRecognizationResult(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    @MethodAlias("C62197BF2")
    public native int getStatus();

    @MethodAlias("CD6010142")
    public native ImageTarget getTarget();

    @MethodAlias("C3A667572")
    public native String getUnknownErrorMessage();
}
