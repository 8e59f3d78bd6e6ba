/*
 * Reports failed image downloads to APM logging, throttled to at most one report per ten seconds.
 * Only failures whose source URI type is 0 count, and nothing is logged while the device reports
 * itself disconnected.
 */
package app.util;

import android.os.SystemClock;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.apm.log.ApmLog;
import app.util.text.StringUtils2;

public final class ImageLoadListener extends BaseRequestListener {

    /**
     * Elapsed-realtime milliseconds of the last failure that passed the throttle. Starting at 0
     * means failures within ten seconds of boot are skipped too.
     */
    public long lastFailureTime = 0;

    @Override
    public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        if (request.getSourceUriType() != 0) {
            return;
        }
        final long current = SystemClock.elapsedRealtime();
        if (current - lastFailureTime <= 10 * 1000) {
            return;
        }
        // The window resets before the network check, so a failure while disconnected still
        // suppresses reports. For example, failures at 20,000 ms and 29,000 ms give at most one
        // report, since 9,000 is within 10,000.
        this.lastFailureTime = current;
        String network = UtilExport.DEVICE.getNetworkReadable();
        if ("disconnected".equals(network)) {
            return;
        }
        ApmLog.logErrorArgs("zzimage", "downloadfail", "network", network,
                "remotepath", request.getSourceUri().toString(), "timecost",
                StringUtils2.concatStringLong("", 0), "errorcode", "-1", "errormsg", throwable + "");
    }

    @Override
    public void onRequestStart(ImageRequest request, Object callerContextObject, String requestId, boolean isPrefetch) {

    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {

    }

    @Override
    public void onRequestCancellation(String requestId) {

    }

}
