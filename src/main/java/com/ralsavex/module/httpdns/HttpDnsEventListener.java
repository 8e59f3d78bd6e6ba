package com.ralsavex.module.httpdns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Host and ip are non-null on connect callbacks, but a lookup failure may carry no host or region.
 * A connect failure may carry no exception, so implementations must handle null there.
 */
public interface HttpDnsEventListener {

    /**
     * http dns 查询失败时，触发次回调函数
     *
     * @param host 域名
     * @param region  localdns或是httpdns
     * @param exception 出错的详细信息
     */
    void onHttpDnsLookUpFailed(@Nullable String host, @Nullable String region, @NonNull Exception exception);

    /**
     * http dns 通过 httpdns 获取到域名真实 ip 后，使用 socketConnect 连接，连接完成后，触发次回调函数
     *
     * @param host 域名
     * @param ip  ip
     */
    void onHttpDnsConnectSucceed(@NonNull String host, @NonNull String ip);

    /**
     * http dns 通过 httpdns 获取到域名真实 ip 后，使用 socketConnect 连接，连接失败时，触发次回调函数
     *
     * @param host 域名
     * @param ip  ip
     * @param exception 出错的详细信息
     */
    void onHttpDnsConnectFailed(@NonNull String host, @NonNull String ip, @Nullable IOException exception);

    /**
     * 当目标域名使用的 ip 是非 httpdns 服务器返回时，触发此回调函数
     * 该回调函数，会在domainChecker.watch通过后的连接中触发
     */
    void onWatchedDomainConnectSucceed(@NonNull String domain, @Nullable String ip);
}
