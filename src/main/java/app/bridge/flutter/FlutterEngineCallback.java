/*
 * Answers the Flutter Boost engine-start callback by writing a debug log line, unless the Robust
 * patch proxy handles the call first.
 */
package app.bridge.flutter;

import com.idlefish.flutterboost.FlutterBoost;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.wrapper.FlutterWrapper;

import app.log2.Logger2;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterEngineCallback implements FlutterBoost.Callback {
    /**
     * Handed to each PatchProxy.proxy call in this class as the redirect that the proxy consults.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FlutterEngineCallback(FlutterWrapper wrapper) {
    }

    @Override
    public void onStart(FlutterEngine engine) {
        // Returns early when the patch proxy reports that it has handled the call.
        if (PatchProxy.proxy(new Object[]{engine}, this, changeQuickRedirect, false, 39946,
                new Class[]{FlutterEngine.class}, void.class).isSupported) {
            return;
        }
        Logger2.debug("flutter engine started");
    }
}
