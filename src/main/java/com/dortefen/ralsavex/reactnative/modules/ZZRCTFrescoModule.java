/*
 * Stands in for React Native's built-in FrescoModule: it reports the same name "FrescoModule" and
 * allows an existing module to be overridden, so it takes that name's slot. initialize sets
 * nothing up, and the static hasBeenInitialized always returns true, which leaves setting up
 * Fresco to other code. clearSensitiveData empties the image pipeline's caches.
 */
package com.dortefen.ralsavex.reactnative.modules;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.fresco.FrescoModule;
import com.dortefen.ralsavex.ImageConfig;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

@ReactModule(name = "FrescoModule")
public class ZZRCTFrescoModule extends FrescoModule {

    public ZZRCTFrescoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public ZZRCTFrescoModule(ReactApplicationContext reactContext, boolean hasBeenInitialized) {
        super(reactContext, hasBeenInitialized);
    }

    /**
     * The config argument is ignored; the pipeline config always comes from ImageConfig for
     * AppUtils.context.
     */
    public ZZRCTFrescoModule(ReactApplicationContext reactContext, boolean hasBeenInitialized, ImagePipelineConfig config) {
        super(reactContext, hasBeenInitialized, ImageConfig.getPipelineConfig(AppUtils.context));
    }

    public static boolean hasBeenInitialized() {
        if (Wormhole.check(8385314)) {
            Wormhole.hook("edc3d0505cd3c628439644aeeeacc216");
        }

        return true;
    }

    @Override
    public void clearSensitiveData() {
        if (Wormhole.check(-1425659219)) {
            Wormhole.hook("536507b630695b35fe635ec37ef3e1cf");
        }

        Fresco.getImagePipeline().clearCaches();
    }

    @Override
    public String getName() {
        if (Wormhole.check(-853167667)) {
            Wormhole.hook("e9bacc1b81644f61622411b769575baa");
        }

        return "FrescoModule";
    }

    @Override
    public boolean canOverrideExistingModule() {
        if (Wormhole.check(-1195512747)) {
            Wormhole.hook("6829a8116c3cfd2fec14c9cb8117f788");
        }

        return true;
    }

    /**
     * Does not call super, so this module initialises nothing at startup.
     */
    @Override
    public void initialize() {
        if (Wormhole.check(1587599480)) {
            Wormhole.hook("f7077afa7b92ceb5970a2fd93161aec0");
        }

    }
}
