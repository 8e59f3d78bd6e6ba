/*
 * Replaces React Native's built-in FrescoModule under the same JS name "FrescoModule", so the app
 * sets the image pipeline configuration and its startup itself. canOverrideExistingModule
 * returning true is what lets this registration displace the stock module. initialize is emptied
 * and hasBeenInitialized always answers true, so the base class's own setup step does not run from
 * here. Every method checks its WormholeHook id first and then still runs its normal body.
 */
package com.dortefen.ralsavex.rn.modules;

import android.support.annotation.Keep;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.fresco.FrescoModule;
import com.ralsavex.uilib.image.FrescoConfig;
import com.ralsavex.wormhole.WormholeHook;

@ReactModule(name = "FrescoModule")
@Keep
public class ZZRCTFrescoModule extends FrescoModule {
    public ZZRCTFrescoModule(ReactApplicationContext reactContext, boolean hasBackgroundExecutor) {
        super(reactContext, hasBackgroundExecutor);
    }

    // The passed config is ignored; the app's own pipeline config is used instead.
    public ZZRCTFrescoModule(ReactApplicationContext reactContext, boolean hasBackgroundExecutor, ImagePipelineConfig config) {
        super(reactContext, hasBackgroundExecutor, FrescoConfig.getPipelineConfig());
    }

    public ZZRCTFrescoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        if (WormholeHook.isPatched(880753413)) {
            WormholeHook.invoke("092c25d44dbe595b01f076ae4d6a9c12");
        }
        return "FrescoModule";
    }

    @Override
    public boolean canOverrideExistingModule() {
        if (WormholeHook.isPatched(1838953351)) {
            WormholeHook.invoke("b6ec093f5b6c7b0fcfd364f3b4227dac");
        }
        return true;
    }

    @Override
    public void clearSensitiveData() {
        if (WormholeHook.isPatched(267561288)) {
            WormholeHook.invoke("68005fb9fd4e20318bcff24b7d1475fd");
        }
        Fresco.getImagePipeline().clearCaches();
    }

    @Override
    public void initialize() {
        if (WormholeHook.isPatched(-285080810)) {
            WormholeHook.invoke("d6f1556ea1c9a2e793e10383700f3dda");
        }
        //do nothing.
    }

    /**
     * Static and constant, so any caller that checks it is told the pipeline is ready whether or
     * not setup has happened.
     */
    public static boolean hasBeenInitialized() {
        if (WormholeHook.isPatched(-257733249)) {
            WormholeHook.invoke("e90cbe1671b9a6d95f1fd3733ad868ff");
        }
        return true;
    }
}
