// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
package io.flutter.plugin.common;

public interface PluginRegistry {
    boolean hasPlugin(String key);
}
