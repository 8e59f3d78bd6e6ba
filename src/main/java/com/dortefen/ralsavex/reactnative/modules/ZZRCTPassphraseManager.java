/*
 * Native module "ZZRCTPassphraseManager" that lets JavaScript open the ZZCommandController command
 * dialog on top of the current screen.
 */
package com.dortefen.ralsavex.reactnative.modules;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.command.ZZCommandController;

public class ZZRCTPassphraseManager extends ReactContextBaseJavaModule {
    public ZZRCTPassphraseManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (Wormhole.check(-1732269640)) {
            Wormhole.hook("c4334ccf02f093bb2db6558c0307e515");
        }

        return "ZZRCTPassphraseManager";
    }

    @ReactMethod
    public void show() {
        if (Wormhole.check(-1340910147)) {
            Wormhole.hook("b6a35f7a744077d733c7bd73e89bc5e5");
        }

        // Skipped when no activity is attached. Because of the cast, the current activity must be
        // a FragmentActivity, or a ClassCastException is thrown.
        if (getCurrentActivity() != null) {
            new ZZCommandController((FragmentActivity) getCurrentActivity(), 3).showCmdDialog();
        }
    }
}
