/*
 * Receives location callbacks from the location SDK, reports each result as a trace event and a
 * debug log, and forwards it to an Rx Subscriber. A result with status 0 is emitted with onNext,
 * and the subscriber is completed on every unpatched location callback, so the first result ends
 * the stream. Afterwards it stops the helper's background Looper, if there is one.
 */
package app.util;

import android.os.Looper;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.dortefen.ralsavex.utils.LocationHelper;

import app.log.ZLog;
import rx.Subscriber;

public class LocationUpdateListener implements TencentLocationListener {
    public final LocationHelper helper;
    public final long startTime;
    public final Subscriber<? super TencentLocation> subscriber;
    public static ChangeQuickRedirect changeQuickRedirect;

    public LocationUpdateListener(LocationHelper helper, long startTime, Subscriber<? super TencentLocation> subscriber) {
        this.helper = helper;
        this.startTime = startTime;
        this.subscriber = subscriber;
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (PatchProxy.proxy(
                new Object[]{tencentLocation, new Integer(i), s}, this, changeQuickRedirect, false, 28414, new Class[]{TencentLocation.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // This is milliseconds only if startTime was also taken from SystemClock.elapsedRealtime.
        long timecost = SystemClock.elapsedRealtime() - startTime;
        double lon = tencentLocation.getLongitude();
        double lat = tencentLocation.getLatitude();
        LegoUtils2.sendTraceWithPairs("locationModule", "locationResult", "state", String.valueOf(i), "reason", s,
                "aLon", String.valueOf(lon), "aLat", String.valueOf(lat),
                "aAccuracy", tencentLocation.getAccuracy() + "", "timecost", "" + timecost);
        ZLog.traceFormat("%s refreshLocationRAW timecost=%s lon=%s lat=%s accuracy=%s coordinateType=%s provider=%s raw=%s",
                LocationHelper.TAG,
                timecost,
                lon,
                lat,
                tencentLocation.getAccuracy(),
                tencentLocation.getCoordinateType(),
                tencentLocation.getProvider(),
                tencentLocation);
        // Only status 0 passes the location on; any other status completes the subscriber without
        // a value, so downstream sees an empty stream.
        if (i == 0) {
            subscriber.onNext(tencentLocation);
        }
        subscriber.onCompleted();
        // 定位结束后退出非主线程的 Looper
        if (helper.looper != null && helper.looper != Looper.getMainLooper()) {
            helper.looper.quit();
            helper.looper = null;
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
        if (PatchProxy.proxy(
                new Object[]{s, new Integer(i), s1}, this, changeQuickRedirect, false, 28415, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Status updates are only logged.
        ZLog.debugFormat("%s:name = [%s], status = [%d], desc = [%s]", LocationHelper.TAG, s, i, s1);
    }
}
