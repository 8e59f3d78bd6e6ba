/*
 * Lets script code open a CommandDialog over the current activity, passing 3 as the dialog's
 * second constructor argument.
 */
package com.dortefen.ralsavex.rn.modules;

import android.support.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralsavex.uilib.zzcommand.CommandDialog;
import com.ralsavex.wormhole.WormholeHook;

public class ZZRCTPassphraseManager extends ReactContextBaseJavaModule {
    public ZZRCTPassphraseManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (WormholeHook.isPatched(-1238452152)) {
            WormholeHook.invoke("07966706ef335360e51bb50d85556434");
        }
        return "ZZRCTPassphraseManager";
    }

    @ReactMethod
    @Keep
    public void show() {
        if (WormholeHook.isPatched(-508187116)) {
            WormholeHook.invoke("9be857f9dc4eba08fb327f3fe6b87e93");
        }
        if(getCurrentActivity() != null) {
            // The cast requires the current activity to be a FragmentActivity, and any other
            // activity type throws ClassCastException here. With no activity attached, nothing is
            // shown.
            new CommandDialog((FragmentActivity) getCurrentActivity(), 3).show();
        }
    }
}
