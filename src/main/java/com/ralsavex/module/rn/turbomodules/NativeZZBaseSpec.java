package com.ralsavex.module.rn.turbomodules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * The spec of the pages' base native module "ZZNativeBaseModule" (the shape RN's codegen gives a
 * TurboModule spec): pages call executeCmd with an ability name and its JSON params.
 */
public abstract class NativeZZBaseSpec extends ReactContextBaseJavaModule implements TurboModule {

    public static final String NAME = "ZZNativeBaseModule";

    public NativeZZBaseSpec(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public abstract void executeCmd(String interfaceName, String interfaceParams);
}
