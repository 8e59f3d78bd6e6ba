/*
 * Handles the login result for OneKeyClient. It cancels the pending timeout first. When the code
 * is 103000 and a listener is still registered for the trace ID, it stores the params under that
 * trace ID and starts the login auth activity with only the trace ID in the intent. Any other
 * result goes to owner.dispatchResult.
 */
package app.report;

import android.content.Intent;

import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.auth.b_2;

import app.RequestParams2;
import app.support.CacheUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class LoginResultListener implements b_2 {

    public final OneKeyClient owner;
    public final BaseClient.TimeoutTask timeoutTask;

    public LoginResultListener(OneKeyClient owner, BaseClient.TimeoutTask timeoutTask) {
        this.owner = owner;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public void a(String resultCode, String macScrip, RequestParams2 requestParams, JSONObject resultObj) {
        // The timeout is removed before either branch, so it cannot run after a result has been
        // handled.
        owner.handler.removeCallbacks(timeoutTask);
        if ("103000".equals(resultCode) && !CacheUtils.isListenerMissing(requestParams.getString("traceId", ""))) {
            String traceId = requestParams.getString("traceId", "");
            Intent intent = new Intent();
            intent.putExtra("traceId", traceId);
            String key = requestParams.getString("traceId", "");
            ConcurrentHashMap<String, GenTokenListener> listeners = CacheUtils.listeners;
            if (key != null) {
                CacheUtils.paramsMap.put(key, requestParams);
            }
            intent.setClassName(owner.context, "com.cmic.gen.sdk.view.GenLoginAuthActivity");
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a context that
            // is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);
        } else {
            owner.dispatchResult(resultCode, macScrip, requestParams, resultObj);
        }
    }
}
