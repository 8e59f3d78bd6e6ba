// Stand-in for the Flutter engine's navigation channel (io.flutter, not served by any registry).
// No Dart VM: the initial route is only kept.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    private String initialRoute;

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }
}
