/*
 * Supplies the native side of each React Native instance that ZZReactNativeHost builds: six
 * app-specific native modules and no JavaScript modules or view managers. The host adds it next to
 * MainReactPackage, so these modules sit beside the stock ones.
 */
package com.dortefen.ralsavex.reactnative.manager.instance;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.modules.ZZRCTCommonUIManager;
import com.dortefen.ralsavex.reactnative.modules.ZZRCTFrescoModule;
import com.dortefen.ralsavex.reactnative.modules.ZZRCTLegoReportManager;
import com.dortefen.ralsavex.reactnative.modules.ZZRCTPassphraseManager;
import com.dortefen.ralsavex.reactnative.modules.ZZRCTRouterManager;
import com.dortefen.ralsavex.reactnative.modules.ZZRCTToastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultReactPackage implements ReactPackage {
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        if (Wormhole.check(1432649167)) {
            Wormhole.hook("d23c405eb0e10bab9e960adaeb71635b");
        }
        return Collections.emptyList();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        if (Wormhole.check(1275993494)) {
            Wormhole.hook("0068824f0f6a0305f339a56cd793fe87");
        }
        // A fresh list and fresh module objects are made on every call, each bound to the given
        // context, so separate instance managers do not share these objects.
        List<com.facebook.react.bridge.NativeModule> modules = new ArrayList<>();
        modules.add(new ZZRCTRouterManager(reactApplicationContext));
        modules.add(new ZZRCTCommonUIManager(reactApplicationContext));
        modules.add(new ZZRCTLegoReportManager(reactApplicationContext));
        modules.add(new ZZRCTFrescoModule(reactApplicationContext, true, null));
        modules.add(new ZZRCTPassphraseManager(reactApplicationContext));
        modules.add(new ZZRCTToastManager(reactApplicationContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        if (Wormhole.check(-2004063377)) {
            Wormhole.hook("9f05f5659db62f892e81a20343dc0c8b");
        }
        // No custom native views; stock views come from MainReactPackage.
        return Collections.emptyList();
    }
}
