package com.dortefen.ralsavex.shadows;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host stand-in for the Tencent map SDK's native txmapengine (listed in robolectric.properties): MapView's static
 * initializer, which only loads that library, does nothing; the rest of MapView is the SDK's own code.
 */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
