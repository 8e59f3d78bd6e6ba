package com.dortefen.ralsavex.shadows;

import com.tencent.liteav.basic.module.Monitor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the video SDK's native online log (listed in robolectric.properties): the player's start reports through Monitor, whose native
 * calls here log nothing; the rest of Monitor is the SDK's own code.
 */
@Implements(Monitor.class)
public class ShadowMonitor {

    @Implementation
    protected static void nativeInit(String a, int b, String c) {
    }

    @Implementation
    protected static void nativeOnlineLog(int a, String b, String c, int d) {
    }

    @Implementation
    protected static void nativeOnlineLogWithLimit(int a, int b, String c, String d, int e, int f) {
    }

    @Implementation
    protected static void nativeOnlineLogWithTag(int a, String b, String c, int d, String e) {
    }

    @Implementation
    protected static void nativeUnInit() {
    }
}
