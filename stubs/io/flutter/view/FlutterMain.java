// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
package io.flutter.view;

import io.flutter.FlutterInjector;

public class FlutterMain {
    public static String findAppBundlePath() {
        return FlutterInjector.instance().flutterLoader().findAppBundlePath();
    }
}
