/*
 * Holds the shared OkHttp client and the scheme, host, path and parameter constants used for
 * uploads. urlBuilder starts every request URL with https, the fixed host and six common query
 * parameters read from the config. Callers then add their own path segments and parameters before
 * building. getClient creates the client on first use through NBSOkHttp3Instrumentation.init and
 * returns that same client on later calls.
 */
package com.tencent.aegis.core.http;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.AegisUserConfig;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@NBSInstrumented
public final class HttpClient {

    /**
     * scheme
     */
    public static final String HTTPS = "https";
    public static final String HTTP = "http";

    /**
     * host
     */
    public static final String HOST = "aegis.qq.com";

    /**
     * 路径
     */
    public static final String PATH_AEGIS = "aegis";
    public static final String PATH_EVENTS = "events";
    public static final String PATH_COLLECT = "collect";
    public static final String PATH_WHITELIST = "whitelist";

    /**
     * 通用 http 方法中的 parameter
     */
    public static final String PARAMETER_KEY_AID = "aid";
    public static final String PARAMETER_KEY_APP_ID = "id";
    public static final String PARAMETER_KEY_UIN = "uin";
    public static final String PARAMETER_KEY_SESSION_ID = "sessionId";
    public static final String PARAMETER_KEY_VERSION = "version";
    public static final String PARAMETER_KEY_NETTYPE = "netType";

    /**
     * 请求类型
     */
    public static final String MEDIA_TYPE_TEXT = "text/plain; charset=utf-8";
    public static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";

    /**
     * HTTP Client 单例
     */
    public static final HttpClient INSTANCE = new HttpClient();

    private HttpClient() {
    }

    /**
     * Stays null until the first getClient call creates the client.
     */
    private OkHttpClient client = null;

    /**
     * 返回通用协议url builder
     */
    public static HttpUrl.Builder urlBuilder(AegisConfig config) {
        // Every value except the session id comes from the user config. The session id is read
        // from the top-level config.
        AegisUserConfig userConfig = config.getUserConfig();

        return new HttpUrl.Builder()
                .scheme(HTTPS)
                .host(HOST)
                .addQueryParameter(PARAMETER_KEY_APP_ID, userConfig.getAppid())
                .addQueryParameter(PARAMETER_KEY_UIN, userConfig.getUin())
                .addQueryParameter(PARAMETER_KEY_AID, userConfig.getAid())
                .addQueryParameter(PARAMETER_KEY_SESSION_ID, config.getSessionId())
                .addQueryParameter(PARAMETER_KEY_VERSION, userConfig.getVersion())
                .addQueryParameter(PARAMETER_KEY_NETTYPE, String.valueOf(userConfig.getNetType().getValue()));
    }

    //获得一个okHttpclient
    public OkHttpClient getClient() {
        // Lazy creation: the first call builds the client, and later calls reuse the stored one.
        if (client == null) {
            client = NBSOkHttp3Instrumentation.init();
        }
        return client;
    }
}
