// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
// No Dart VM: the engine never runs Dart code.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final io.flutter.embedding.engine.systemchannels.NavigationChannel navigationChannel =
            new io.flutter.embedding.engine.systemchannels.NavigationChannel();

    public FlutterEngine(Context context) {
    }

    public FlutterEngine(Context context, String[] dartVmArgs) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public io.flutter.embedding.engine.systemchannels.NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public void destroy() {
    }
}
