package shared.app.core.location;

import com.dortefen.ralsavex.vo.LocationVo;

/**
 * Static access to the last location the app holds.
 */
public final class LocationHelper {

    private LocationHelper() {
    }

    /**
     * The location cached by the app's location helper, or null when none has been taken yet.
     * Starts no new location request.
     */
    public static LocationVo getLastLocation() {
        return com.dortefen.ralsavex.utils.LocationHelper.getInstance().getCachedLocation();
    }
}
