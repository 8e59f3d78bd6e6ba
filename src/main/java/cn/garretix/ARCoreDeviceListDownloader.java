/*
 * Wraps a native downloader handle: the no-argument constructor takes a fresh handle from _ctor,
 * the two-argument one adopts an existing handle, and download takes a boxed option that may be
 * null, a CallbackScheduler and a status-and-string callback.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C66C032BA")
public class ARCoreDeviceListDownloader extends RefBase {

    @MethodAlias("CD33483F0")
    private static native long _ctor();

    public ARCoreDeviceListDownloader(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    public ARCoreDeviceListDownloader() {
        super(_ctor(), null);
    }
    @MethodAlias("C68FF63FB")
    public native void download(Integer option, CallbackScheduler scheduler, FunctorOfVoidFromARCoreDeviceListDownloadStatusAndOptionalOfString callback);
}
