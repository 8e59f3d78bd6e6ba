package com.dortefen.ralsavex.shadows;

import android.os.SystemClock;
import com.tencent.liteav.basic.util.TXCTimeUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the video SDK's native clock (listed in robolectric.properties): the time tick is the
 * milliseconds since boot; the rest of TXCTimeUtil is the SDK's own code.
 */
@Implements(TXCTimeUtil.class)
public class ShadowTXCTimeUtil {

    @Implementation
    protected static long nativeGetTimeTick() {
        return SystemClock.elapsedRealtime();
    }
}
