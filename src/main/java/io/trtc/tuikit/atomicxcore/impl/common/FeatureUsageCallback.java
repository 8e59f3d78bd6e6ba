/*
 * Result callback for a feature-usage report. A failure is written to the IM log with its code and
 * message, and a successful result is ignored.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class FeatureUsageCallback implements V2TIMValueCallback {
    @Override
    public final void onError(int i, String str) {
        IMLog.e("AtomicXCore-DataReporter", "reportFeatureUsage failed: " + i + " " + str);
    }

    @Override
    public final void onSuccess(Object obj) {

    }
}
