package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

import java.net.HttpURLConnection;

/**
 * A response processor that also sees the connection; it is called instead of onResponse. The
 * connection is null when none could be opened.
 */
public interface ResponseWithConnectionProcessor extends ResponseProcessor {

    void onResponseConnection(HttpURLConnection connection, NetResponse response);
}
