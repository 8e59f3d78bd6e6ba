/*
 * Wraps a native calibration downloader, created through _ctor or adopted from a handle; download
 * takes a boxed option that may be null, a scheduler, and a status-and-string callback.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CBEE5B485")
public class CalibrationDownloader extends RefBase {

    @MethodAlias("CD33483F0")
    private static native long _ctor();

    public CalibrationDownloader(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    public CalibrationDownloader() {
        super(_ctor(), null);
    }
    @MethodAlias("C68FF63FB")
    public native void download(Integer option, CallbackScheduler scheduler, FunctorOfVoidFromCalibrationDownloadStatusAndOptionalOfString callback);
}
