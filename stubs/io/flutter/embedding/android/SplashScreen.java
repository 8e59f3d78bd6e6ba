// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
// The view shown until the first Flutter frame; no Flutter frame comes in this stand-in.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface SplashScreen {

    View createSplashView(Context context, Bundle savedInstanceState);

    void transitionToFlutter(Runnable onTransitionComplete);

    default boolean doesSplashViewRememberItsTransition() {
        return false;
    }

    default Bundle saveSplashScreenState() {
        return null;
    }
}
