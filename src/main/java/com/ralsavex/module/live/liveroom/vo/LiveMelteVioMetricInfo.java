/*
 * Holds a single metric string from a response and exposes it read-only.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class LiveMelteVioMetricInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String metric;

    public String getMetric() {
        return metric;
    }

}
