/*
 * Lets JavaScript send tracking events through the module named "ZZRCTLegoReportManager".
 */
package com.dortefen.ralsavex.reactnative.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;

public class ZZRCTLegoReportManager extends ReactContextBaseJavaModule {
    public ZZRCTLegoReportManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (Wormhole.check(-48320326)) {
            Wormhole.hook("b93eb6689c7fb18519f98b869bb15f9c");
        }

        return "ZZRCTLegoReportManager";
    }

    @ReactMethod
    public void report(String pageType, String actionType, ReadableMap params) {
        if (Wormhole.check(1408861126)) {
            Wormhole.hook("cb49d7ee995e9a46b377a5dc961ab3f9");
        }

        // Passes the page type and action type as given, with the params map turned into a string
        // by its toString. A null map becomes an empty string, so LegoUtils.trace never gets null
        // for it.
        LegoUtils.trace(pageType, actionType, params == null ? "" : params.toString());
    }
}
