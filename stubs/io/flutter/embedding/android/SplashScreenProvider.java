// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
package io.flutter.embedding.android;

public interface SplashScreenProvider {
    SplashScreen provideSplashScreen();
}
