// Stand-in for the old Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map / mapsdk.raster.model,
// not in the served vector SDK).
// A frame in place of the map: it starts with three plain views where the SDK lays its map views (callers remove
// one by index); lifecycle calls do nothing.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();
    private final UiSettings uiSettings = new UiSettings();
    private boolean userActionDown;
    private androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<?> behavior;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            addView(new android.view.View(context));
        }
    }

    public TencentMap getMap() { return map; }
    public TencentMap getController() { return map; }
    public Projection getProjection() { return map.getProjection(); }
    public UiSettings getUiSettings() { return uiSettings; }
    public boolean isUserActionDown() { return userActionDown; }
    public void setUserActionDown(boolean userActionDown) { this.userActionDown = userActionDown; }
    public void onCreate(Bundle savedInstanceState) {}
    public void onRestart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle outState) {}
    public void setBehavior(androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<?> behavior) { this.behavior = behavior; }
}
