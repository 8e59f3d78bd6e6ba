/*
 * Background task that runs number authentication. It prepares params through
 * OneKeyClient.prepareParams with method mobileAuth and login type 0, then performs the request
 * only if preparation returns true.
 */
package app.report;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenTokenListener;

import app.RequestParams2;
import app.support.TaskRunner;

/**
 * 本机号码认证任务类
 */
public class MobileAuthTask extends TaskRunner.BaseTask {

    public final OneKeyClient client;
    public final RequestParams2 config;
    public final String appId;
    public final String appKey;
    public final GenTokenListener listener;

    /**
     * The base task receives the first params object; the config field holds the second one, which
     * is the object that gets prepared and sent.
     */
    public MobileAuthTask(OneKeyClient client, Context context, RequestParams2 config, RequestParams2 requestParams, String appId, String appKey, GenTokenListener listener) {
        super(context, config);
        this.client = client;
        this.config = requestParams;
        this.appId = appId;
        this.appKey = appKey;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (client.prepareParams(config, appId, appKey, "mobileAuth", 0, listener)) {
            client.performRequest(config);
        }
    }
}
