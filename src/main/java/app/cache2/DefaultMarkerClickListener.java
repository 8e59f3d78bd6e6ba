/*
 * Map marker click listener, shared as one instance, that declines every marker click.
 */
package app.cache2;

import com.meituan.robust.ChangeQuickRedirect;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.dortefen.ralsavex.activity.SelectLocationActivity;

/**
 * app.cache2.DefaultMarkerClickListener
 */
public final class DefaultMarkerClickListener implements TencentMap.OnMarkerClickListener {
    public static final DefaultMarkerClickListener INSTANCE = new DefaultMarkerClickListener();

    @Override // com.tencent.tencentmap.mapsdk.maps.TencentMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        ChangeQuickRedirect changeQuickRedirect = SelectLocationActivity.changeQuickRedirect;
        // Returning false leaves the click unconsumed, so the map's own default marker handling
        // still runs.
        return false;
    }
}
