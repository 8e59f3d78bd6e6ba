/*
 * Lets JavaScript navigate by URL: openUrl parses the string into a Uri and hands it to
 * RouterBuilder, which navigates from the current activity.
 */
package com.dortefen.ralsavex.reactnative.modules;

import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class ZZRCTRouterManager extends ReactContextBaseJavaModule {
    public ZZRCTRouterManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (Wormhole.check(619816883)) {
            Wormhole.hook("5293bf71cc54438c4f658b8879eabaeb");
        }

        return "ZZRCTRouterManager";
    }

    @ReactMethod
    public void openUrl(String action) {
        if (Wormhole.check(-403912812)) {
            Wormhole.hook("63037fb2e77a3c293227c5a3000e3602");
        }

        // A null or empty string, or no attached activity, is ignored without an error. Uri.parse
        // does not validate, so a malformed string is passed on as given.
        if (!StringUtils.isNullOrEmpty(action) && getCurrentActivity() != null) {
            RouterBuilder.fromUri(Uri.parse(action)).navigate(getCurrentActivity());
        }
    }

}
