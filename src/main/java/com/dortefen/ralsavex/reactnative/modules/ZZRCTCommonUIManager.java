/*
 * Native module registered with React Native under the name "ZZRCTCommonUIManager", letting
 * JavaScript close the screen that hosts it.
 */
package com.dortefen.ralsavex.reactnative.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class ZZRCTCommonUIManager extends ReactContextBaseJavaModule {
    public ZZRCTCommonUIManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (Wormhole.check(-1922648726)) {
            Wormhole.hook("fba02ef33414d0b97d9ff94f54d7b9c3");
        }

        return "ZZRCTCommonUIManager";
    }

    @ReactMethod
    public void closeRN() {
        if (Wormhole.check(1046313984)) {
            Wormhole.hook("e9c8661952dd5ffc1fd9cdc1a227a556");
        }

        // Does nothing when no activity is attached to the module, for example after the host
        // screen has already gone.
        if (getCurrentActivity() != null) {
            getCurrentActivity().finish();
        }
    }
}
