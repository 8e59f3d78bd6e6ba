/*
 * One-method callback implemented in Java and passed to CalibrationDownloader.download; its String
 * argument may be null.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CAB2CDB8D")
public interface FunctorOfVoidFromCalibrationDownloadStatusAndOptionalOfString {

    @MethodAlias("CE77F5B9F")
    void invoke(int status, String error);
}
