/*
 * Forwards report calls from script code to LegoUtils.trace, passing the page and action types
 * through and flattening the optional extra map into one string.
 */
package com.dortefen.ralsavex.rn.modules;

import android.support.annotation.Keep;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.ralsavex.wormhole.WormholeHook;

public class ZZRCTLegoReportManager extends ReactContextBaseJavaModule {
    public ZZRCTLegoReportManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (WormholeHook.isPatched(230701884)) {
            WormholeHook.invoke("b1c7bf0f873b77d91f16106be98a293f");
        }
        return "ZZRCTLegoReportManager";
    }

    @ReactMethod
    @Keep
    public void report(String pageType, String actionType, ReadableMap extendMap) {
        if (WormholeHook.isPatched(-780242020)) {
            WormholeHook.invoke("b4df905f27c62eeae916e73da9b322e9", pageType, actionType, extendMap);
        }
        // A missing extendMap becomes "" rather than null, so trace always receives a string. A
        // present map is sent as its toString text, so all its entries travel as one value after
        // the literal "extend" rather than as separate arguments.
        String extend = "";
        if (extendMap != null) {
            extend = extendMap.toString();
        }
        LegoUtils.trace(pageType, actionType, "extend", extend);
    }

}
