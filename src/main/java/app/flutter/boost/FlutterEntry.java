/*
 * Starts the Flutter layer when the host calls run with its Application. It builds a configuration
 * with fixed hosts and an image prefix, hands it to the shared initializer, and then sets the user
 * info on that same initializer.
 */
package app.flutter.boost;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.wrapper.example.IFlutterExampleEntry;

import app.marker.TypeMarker;

@TypeMarker
public class FlutterEntry implements IFlutterExampleEntry {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void run(Application application) {
        // When PatchProxy reports the call as supported, the redirected implementation has already
        // run and the body below is skipped.
        if (PatchProxy.proxy(new Object[]{application}, this, changeQuickRedirect, false, 40106, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        // The builder's config field is handed over directly, with no build call, and debug mode
        // is always set to true here.
        FlutterInitializer.InitializerHolder.instance.initialize(FlutterConfig.builder()
                .setApplication(application)
                .setDebugMode(true)
                .setRequestUrlHost("app.market.example")
                .setImageUrlPrefix("https://pic1.static.example/images/")
                .setUploadImageUrlHost("upload.cdn.example").config);
        // Runs after initialize so that the user info goes to the already configured instance, and
        // null is what it receives.
        FlutterInitializer.InitializerHolder.instance.setUserInfo(null);
    }
}
