/*
 * Receives the results of a host-data fetch. A successful fetch pushes the new HostData into the
 * shared HttpDnsServiceState, while a failed fetch is ignored and leaves the previous state
 * untouched.
 */
package app.service;

import androidx.annotation.NonNull;

import com.ralsavex.module.httpdns.host.vo.HostData;
import com.ralsavex.module.httpdns.service.fetch.HttpDnsServiceHostDataFetcherHolder;

import app.httpdns.state.HttpDnsServiceState;

/**
 * Service模块的HostData数据拉取监听器
 */
public final class HostDataFetchListener implements HttpDnsServiceHostDataFetcherHolder.FetchStateListener {

    public HostDataFetchListener() {
    }

    @Override
    public void onFetchSucceed(@NonNull HostData hostData) {
        HttpDnsServiceState.getInstance().updateHostData(hostData);
    }

    @Override
    public void onFetchFailed() {
    }
}
