/*
 * Answers latitude and longitude queries for ILocationHelperService. Each getter delegates to a
 * redirect hook on the LocationHelper singleton and otherwise reads the last location held in
 * LocationCache.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.modulebasepageapi.ILocationHelperService;
import com.dortefen.ralsavex.utils.LocationHelper;

import app.task.network.LocationCache;

/**
 * 功能描述 用于查询位置信息服务的获取
 */
public class LocationService implements ILocationHelperService {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Double getLatitude() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28416, new Class[0], Double.class);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        LocationHelper helper = LocationHelper.getInstance();
        PatchProxyResult helperResult = PatchProxy.proxy(new Object[0], helper, LocationHelper.changeQuickRedirect, false, 28367, new Class[0], Double.TYPE);
        // A supported LocationHelper redirect supplies the value; otherwise the cached location's
        // latitude is used. When no location is cached, callers get 0.0 rather than null, and the
        // primitive is boxed into the declared Double.
        return helperResult.isSupported ? ((Double) helperResult.result).doubleValue()
                : LocationCache.getLocation() == null ? 0.0 : LocationCache.getLocation().getLatitude();
    }

    @Override
    public Double getLongitude() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28417, new Class[0], Double.class);
        if (proxyResult.isSupported) {
            return (Double) proxyResult.result;
        }
        LocationHelper helper = LocationHelper.getInstance();
        PatchProxyResult helperResult = PatchProxy.proxy(new Object[0], helper, LocationHelper.changeQuickRedirect, false, 28368, new Class[0], Double.TYPE);
        // Mirrors getLatitude using the longitude redirect and getLongitude; an empty cache
        // likewise yields 0.0.
        return helperResult.isSupported ? ((Double) helperResult.result).doubleValue()
                : LocationCache.getLocation() == null ? 0.0 : LocationCache.getLocation().getLongitude();
    }
}
