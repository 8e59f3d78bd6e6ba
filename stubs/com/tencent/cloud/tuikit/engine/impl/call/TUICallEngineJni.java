// Stand-in for the Tencent CallEngine SDK's native bridge (TUICallEngineJni, not served by any
// registry). No native library: object addresses are 0.
package com.tencent.cloud.tuikit.engine.impl.call;

public class TUICallEngineJni {
    public static long getJObjectAddress(Object object) {
        return 0L;
    }
}
