/*
 * Background task that pre-fetches the number. It prepares params with method preGetMobile and
 * login type 3, then performs the request only if preparation returns true. In LoginManager, login
 * type 3 sends a pre request and reports a fixed success result.
 */
package app.report;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenTokenListener;

import app.RequestParams2;
import app.support.TaskRunner;

/**
 * 预取号任务类
 */
public class PreGetMobileTask extends TaskRunner.BaseTask {

    public final OneKeyClient client;
    public final RequestParams2 config;
    public final String appId;
    public final String appKey;
    public final GenTokenListener listener;

    /**
     * The base task receives the first params object; the config field holds the second one, which
     * is prepared and sent.
     */
    public PreGetMobileTask(OneKeyClient client, Context context, RequestParams2 config, RequestParams2 requestParams, String appId, String appKey, GenTokenListener listener) {
        super(context, config);
        this.client = client;
        this.config = requestParams;
        this.appId = appId;
        this.appKey = appKey;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (client.prepareParams(config, appId, appKey, "preGetMobile", 3, listener)) {
            client.performRequest(config);
        }
    }
}
