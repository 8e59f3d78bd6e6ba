/*
 * Native localizer made through the static create factory with four strings, and isAvailable is
 * static, so it can be checked before any instance exists. resolve takes one InputFrame with a
 * request id and DeviceAuxiliaryInfo, and its callback takes a CloudLocalizerResult; flag is a
 * boxed Integer, so null can be passed.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C97824B76")
public class CloudLocalizer extends RefBase {

    public CloudLocalizer(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    @MethodAlias("CFA8847B0")
    public static native CloudLocalizer create(String appId, String appKey, String token, String projectGroupId);

    @MethodAlias("CE93DF2A9")
    public static native boolean isAvailable();

    @MethodAlias("CFDF09CDF")
    public native void resolve(InputFrame frame, String requestId, DeviceAuxiliaryInfo auxiliaryInfo, Integer flag, CallbackScheduler scheduler, FunctorOfVoidFromCloudLocalizerResult callback);

    @MethodAlias("C310FF200")
    public native void close();
}
