// Stand-in for the FlutterBoost library (com.idlefish.flutterboost, not served by any registry).
package com.idlefish.flutterboost;

import i.x.a.c0;

public interface FlutterBoostDelegate {
    void pushNativeRoute(c0 options);

    void pushFlutterRoute(c0 options);
}
