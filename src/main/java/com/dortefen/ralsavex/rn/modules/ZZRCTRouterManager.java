/*
 * Lets script code trigger native navigation. A URL string is parsed into a Uri, turned into a
 * route by RouterBuilder, and navigated from the current activity.
 */
package com.dortefen.ralsavex.rn.modules;

import android.net.Uri;
import android.support.annotation.Keep;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.wormhole.WormholeHook;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class ZZRCTRouterManager extends ReactContextBaseJavaModule {
    public ZZRCTRouterManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (WormholeHook.isPatched(-1313369878)) {
            WormholeHook.invoke("9a676716ddd3c0471bccef78a4b3815a");
        }
        return "ZZRCTRouterManager";
    }

    @ReactMethod
    @Keep
    public void openUrl(String url) {
        if (WormholeHook.isPatched(1253906638)) {
            WormholeHook.invoke("367b89f3d1e3cedee2e31e5b22861171", url);
        }
        // Null or empty URLs, and calls made while no activity is attached, are dropped silently,
        // because navigation needs both an address and an activity to start from.
        if (StringUtils.isNullOrEmpty(url) || getCurrentActivity() == null) {
            return;
        }
        RouterBuilder.fromUri(Uri.parse(url)).navigate(getCurrentActivity());
    }
}
