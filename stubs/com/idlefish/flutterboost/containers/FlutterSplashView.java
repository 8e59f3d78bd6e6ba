// Stand-in for the FlutterBoost library (com.idlefish.flutterboost, not served by any registry).
// Base of the splash container: a frame that holds the Flutter view and a splash view.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.idlefish.flutterboost.XFlutterView;

import io.flutter.embedding.android.SplashScreen;

public abstract class FlutterSplashView extends FrameLayout {
    public FlutterSplashView(Context context) {
        super(context);
    }

    public FlutterSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlutterSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows flutterView, covered by splashScreen's view until the first frame. */
    public abstract void a(XFlutterView flutterView, SplashScreen splashScreen);

    public void onAttach() {
    }

    public void onDetach() {
    }
}
