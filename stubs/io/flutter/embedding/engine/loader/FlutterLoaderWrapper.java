// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
// The loader the app installs into FlutterInjector; behaves as FlutterLoader.
package io.flutter.embedding.engine.loader;

public class FlutterLoaderWrapper extends FlutterLoader {
}
