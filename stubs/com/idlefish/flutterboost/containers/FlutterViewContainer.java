// Stand-in for the FlutterBoost library (com.idlefish.flutterboost, not served by any registry).
package com.idlefish.flutterboost.containers;

import android.app.Activity;

import java.util.Map;

public interface FlutterViewContainer {
    Activity getContextActivity();

    String getUrl();

    Map<String, Object> getUrlParams();

    String getUniqueId();

    void finishContainer(Map<String, Object> result);
}
