/*
 * One-method callback implemented in Java and passed to ARCoreDeviceListDownloader.download; its
 * String argument may be null.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C891B8FF7")
public interface FunctorOfVoidFromARCoreDeviceListDownloadStatusAndOptionalOfString {

    @MethodAlias("CE77F5B9F")
    void invoke(int status, String error);
}
