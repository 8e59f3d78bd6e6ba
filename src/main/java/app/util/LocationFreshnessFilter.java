/*
 * Rx predicate that answers true when a cached location exists and the helper's last location time
 * is under an hour old. The emitted LocationVo only feeds the patch check and does not change the
 * answer.
 */
package app.util;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.vo.LocationVo;

import rx.functions.Func1;
import app.task.network.LocationCache;

public final class LocationFreshnessFilter implements Func1 {
    public final LocationHelper locationHelper;

    public LocationFreshnessFilter(LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    @Override
    public final Object call(Object o) {
        LocationHelper locationHelper = this.locationHelper;
        LocationVo locationVo = (LocationVo) o;
        // Patch dispatch targets the helper instance. Without a patch, for example, a timestamp 59
        // minutes old gives true, 61 minutes gives false, and a null cachedLocation gives false at
        // any age.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{locationVo}, locationHelper, LocationHelper.changeQuickRedirect, false, 28385, new Class[]{LocationVo.class}, Boolean.class);
        // a cached location counts as fresh for one hour
        return proxyResult.isSupported ? (Boolean) proxyResult.result
                : Boolean.valueOf(LocationCache.cachedLocation != null && System.currentTimeMillis() - locationHelper.getLastLocationTimestamp() < 3600000L);
    }
}
