// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
// Nothing to load: there is no Flutter native library or asset bundle.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public class FlutterLoader {
    public void startInitialization(Context applicationContext) {
    }

    public boolean initialized() {
        return false;
    }

    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
