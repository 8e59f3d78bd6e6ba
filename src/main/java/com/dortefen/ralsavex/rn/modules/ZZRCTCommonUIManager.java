/*
 * A React Native native module that lets script code close the screen hosting it by finishing the
 * current Android activity. Each method first asks WormholeHook whether its own numeric id is
 * patched, invokes the hook if so, and then still runs its body.
 */
package com.dortefen.ralsavex.rn.modules;

import android.support.annotation.Keep;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralsavex.wormhole.WormholeHook;

public class ZZRCTCommonUIManager extends ReactContextBaseJavaModule {
    public ZZRCTCommonUIManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (WormholeHook.isPatched(-2039034589)) {
            WormholeHook.invoke("3f3c0d6c886a45c18e929fbb51eaf2c1");
        }
        return "ZZRCTCommonUIManager";
    }

    @ReactMethod
    @Keep
    public void closeRN() {
        if (WormholeHook.isPatched(17007582)) {
            WormholeHook.invoke("0d52031938fafc8a4ea87b3f4d2a80fe");
        }
        // Without an attached activity the call does nothing and sends nothing back.
        if(getCurrentActivity() != null) {
            getCurrentActivity().finish();
        }
    }
}
