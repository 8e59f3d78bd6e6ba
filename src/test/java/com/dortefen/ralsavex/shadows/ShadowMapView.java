package com.dortefen.ralsavex.shadows;

import android.view.View;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host stand-in for the Tencent map SDK's native map kernel (txmapengine; listed in robolectric.properties): MapView's
 * static initializer, which only loads that library, does nothing. The first getMap (the constructor's) lays three
 * plain views where the kernel lays its map views, and gives a map that draws nothing: it takes every call, a call that
 * returns a part of the map (settings, projection, marker) gets such a part, other answers are empty. The rest of
 * MapView is the SDK's own code.
 */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

    @RealObject
    private MapView realMapView;
    private TencentMap map;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected TencentMap getMap() {
        if (map == null) {
            for (int i = 0; i < 3; i++) {
                realMapView.addView(new View(realMapView.getContext()));
            }
            map = (TencentMap) part(TencentMap.class);
        }
        return map;
    }

    @Implementation
    protected TencentMap getMap(TencentMapOptions options) {
        return getMap();
    }

    private static Object part(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getSimpleName();
                default: break;
            }
            if (r.isInterface()) {
                return part(r);
            } else if (r == boolean.class) {
                return false;
            } else if (r.isPrimitive() && r != void.class) {
                return r == long.class ? (Object) 0L : r == float.class ? (Object) 0f : r == double.class ? (Object) 0d : (Object) 0;
            }
            return null;
        });
    }
}
