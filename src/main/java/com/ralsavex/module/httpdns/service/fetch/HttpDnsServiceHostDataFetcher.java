/*
 * Declares one network fetch of host data, given a non-null HostDataResult.
 */
package com.ralsavex.module.httpdns.service.fetch;

import androidx.annotation.NonNull;

public interface HttpDnsServiceHostDataFetcher {
    /**
     * 从网络上获取域名数据
     */
    void fetchHostDataFromNetWork(@NonNull HostDataResult hostDataResult);
}
