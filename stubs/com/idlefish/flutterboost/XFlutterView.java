// Stand-in for the FlutterBoost library (com.idlefish.flutterboost, not served by any registry).
// FlutterBoost's Flutter view; like FlutterView it renders nothing without an engine.
package com.idlefish.flutterboost;

import android.content.Context;
import android.util.AttributeSet;

import io.flutter.embedding.android.FlutterView;

public class XFlutterView extends FlutterView {
    public XFlutterView(Context context) {
        super(context);
    }

    public XFlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
