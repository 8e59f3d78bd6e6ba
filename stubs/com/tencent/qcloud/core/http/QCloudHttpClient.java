// Stand-in for the Tencent Cloud core library (com.tencent.qcloud.core, not served by any registry).
// Holds its network clients in the private map "networkClientMap", which the app reads by reflection.
package com.tencent.qcloud.core.http;

import java.util.HashMap;
import java.util.Map;

public class QCloudHttpClient {
    private static QCloudHttpClient defaultClient;

    private final Map<Integer, Object> networkClientMap = new HashMap<>();

    private QCloudHttpClient() {
        networkClientMap.put(0, new OkHttpClientImpl());
    }

    public static synchronized QCloudHttpClient getDefault() {
        if (defaultClient == null) {
            defaultClient = new QCloudHttpClient();
        }
        return defaultClient;
    }
}
