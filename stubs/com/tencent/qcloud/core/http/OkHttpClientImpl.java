// Stand-in for the Tencent Cloud core library (com.tencent.qcloud.core, not served by any registry).
// Holds its OkHttp client in the private field "okHttpClient", which the app reads by reflection.
package com.tencent.qcloud.core.http;

import okhttp3.OkHttpClient;

public class OkHttpClientImpl {
    private OkHttpClient okHttpClient = new OkHttpClient();
}
