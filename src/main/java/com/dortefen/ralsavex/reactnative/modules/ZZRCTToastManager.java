/*
 * Native module "ZZRCTToastManager" that shows a ZZCustomToast with text sent from JavaScript.
 */
package com.dortefen.ralsavex.reactnative.modules;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dortefen.ralsavex.components.ZZCustomToast;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

public class ZZRCTToastManager extends ReactContextBaseJavaModule {
    public ZZRCTToastManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (Wormhole.check(-1675581184)) {
            Wormhole.hook("1f293c67a12b224b75e3af1d72f7473e");
        }

        return "ZZRCTToastManager";
    }

    @ReactMethod
    public void toast(String text, Callback callback) {
        if (Wormhole.check(771491382)) {
            Wormhole.hook("2ba91f581c78398298ccfe47e3229a5a");
        }

        // Uses the application context from AppUtils rather than an activity, so showing the toast
        // does not need an attached activity.
        ZZCustomToast.makeText(AppUtils.context, text, 1).show();
    }

}
