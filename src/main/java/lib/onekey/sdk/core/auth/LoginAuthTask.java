package lib.onekey.sdk.core.auth;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenTokenListener;

import app.RequestParams2;
import app.report.OneKeyClient;
import app.support.TaskRunner;

/**
 * The one-tap login task: checks the request for "loginAuth" (login type 1) and, when it is
 * accepted, sends it.
 */
public class LoginAuthTask extends TaskRunner.BaseTask {

    public final OneKeyClient client;
    public final RequestParams2 config;
    public final String appId;
    public final String appKey;
    public final GenTokenListener listener;

    /**
     * The base task receives the first params object, while run() reads the second one, which is
     * kept in the field named config.
     */
    public LoginAuthTask(OneKeyClient client, Context context, RequestParams2 config, RequestParams2 requestParams,
                         String appId, String appKey, GenTokenListener listener) {
        super(context, config);
        this.client = client;
        this.config = requestParams;
        this.appId = appId;
        this.appKey = appKey;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (client.prepareParams(config, appId, appKey, "loginAuth", 1, listener)) {
            client.performRequest(config);
        }
    }
}
