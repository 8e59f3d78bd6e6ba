package com.ralsavex.module.httpdns.service.log;

import androidx.annotation.Nullable;

/**
 * Reporting hooks for service state changes. Every error callback accepts null domain, region and
 * exception, so implementations must not assume any of them is present.
 */
public interface HttpDnsServiceStateEventReporter {

    /**
     * httpdns 服务初始化后上报，初始化后服务是否可用
     */
    void onHttpDnsServiceInit(boolean isEnabled);

    /**
     * 如果 httpdns 发生外部异常，触发此回调上报信息
     */
    void onHttpDnsServiceSwitchOffDueToError(@Nullable String domain, @Nullable String region, @Nullable Exception exception);

    /**
     * 触发 bus 回调时，可以自动打开 httpdns 服务，此回调触发后，通知上层
     */
    void onHttpDnsServiceAutoSwitchOn(String domain);

    /**
     * 触发 bus 回调时，可以自动打开 httpdns 服务，但是因为超过最大打开次数，triggerBusMaxCount，无法自动打开时
     * 触发此回调
     */
    void onHttpDnsServiceAutoSwitchOnOutOfLimit();

    /**
     * 当预缓存全部完成后，检测网络出现问题触发，服务被关闭时，触发此回调，report 错误信息
     */
    void onHttpDnsServiceDowngradeInterruptedDueToBrokenNetwork(@Nullable String domain, @Nullable String region, @Nullable Exception exception);
}
