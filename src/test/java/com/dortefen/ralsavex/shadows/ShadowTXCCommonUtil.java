package com.dortefen.ralsavex.shadows;

import com.tencent.liteav.basic.util.TXCCommonUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the video SDK's native version call (listed in robolectric.properties): the SDK version is
 * that of the LiteAVSDK_Professional artifact in pom.xml; the rest of TXCCommonUtil is the SDK's own code.
 */
@Implements(TXCCommonUtil.class)
public class ShadowTXCCommonUtil {

    @Implementation
    protected static String nativeGetSDKVersion() {
        return "9.1.10566";
    }
}
