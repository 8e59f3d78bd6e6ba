package com.dortefen.ralsavex.shadows;

import com.tencent.liteav.basic.datareport.TXCDRApi;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the video SDK's native data report (listed in robolectric.properties): TXCDRApi's static
 * initializer calls nativeInitDataReport, which here starts no report; the rest of TXCDRApi is the SDK's own code.
 */
@Implements(TXCDRApi.class)
public class ShadowTXCDRApi {

    @Implementation
    protected static void nativeInitDataReport() {
    }
}
