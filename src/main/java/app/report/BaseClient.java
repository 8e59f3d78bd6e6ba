package app.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cmic.gen.sdk.auth.GenTokenListener;

import app.RequestParams2;
import app.res.util.AppInstallChecker;
import app.support.CacheUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Shared flow of the one-key login clients: fill the request params, register the listener under
 * the request's traceId, start the login with a timeout, and hand the result (or the timeout) to
 * the listener once on the main thread.
 */
public class BaseClient {
    /** Result code of a request that got no answer within its time. */
    public static final String TIMEOUT_CODE = "200023";
    /** Result code of a call made without an app id or app key. */
    public static final String PARAM_ERROR_CODE = "-2";
    public static final long DEFAULT_TIMEOUT_MS = 8000L;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BaseClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Stores appid, appkey, loginMethod, logintype and a new traceId in params and registers the
     * listener for that traceId. Returns false, after reporting the error to the listener, when
     * the app id or key is empty.
     */
    public boolean prepareParams(RequestParams2 params, String appId, String appKey, String loginMethod,
                                 int loginType, GenTokenListener listener) {
        String traceId = UUID.randomUUID().toString().replace("-", "");
        params.putString("traceId", traceId);
        params.putString("appid", appId == null ? "" : appId);
        params.putString("appkey", appKey == null ? "" : appKey);
        params.putString("loginMethod", loginMethod);
        params.putInt("logintype", loginType);
        params.putLong("methodCostTimePre", System.currentTimeMillis());
        if (listener != null) {
            CacheUtils.listeners.put(traceId, listener);
        }
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            dispatchResult(PARAM_ERROR_CODE, "appId or appKey is empty", params, null);
            return false;
        }
        return true;
    }

    /**
     * Starts the login for params; a TimeoutTask reports TIMEOUT_CODE if no result comes first.
     */
    public void performRequest(RequestParams2 params) {
        TimeoutTask timeoutTask = new TimeoutTask(params);
        handler.postDelayed(timeoutTask, DEFAULT_TIMEOUT_MS);
        if (this instanceof OneKeyClient) {
            LoginManager.getInstance(context).login(params, new LoginResultListener((OneKeyClient) this, timeoutTask));
        } else {
            LoginManager.getInstance(context).login(params, (resultCode, desc, p, result) -> {
                handler.removeCallbacks(timeoutTask);
                dispatchResult(resultCode, desc, p, result);
            });
        }
    }

    /**
     * Gives the result to the listener registered for the request's traceId and forgets it, so a
     * late timeout or second answer reaches nobody. resultCode and desc are added to the result.
     */
    public void dispatchResult(String resultCode, String desc, RequestParams2 params, JSONObject result) {
        String traceId = params == null ? "" : params.getString("traceId", "");
        final GenTokenListener listener = traceId == null ? null : CacheUtils.listeners.remove(traceId);
        if (traceId != null) {
            CacheUtils.paramsMap.remove(traceId);
        }
        if (listener == null) {
            return;
        }
        final JSONObject out = result == null ? AppInstallChecker.errorResult(resultCode, desc) : result;
        try {
            out.put("resultCode", resultCode);
            if (!out.has("desc")) {
                out.put("desc", desc);
            }
        } catch (JSONException ignored) {
        }
        final int requestCode = params == null ? 0 : params.getInt("requestCode", 0);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenComplete(requestCode, out);
            }
        });
    }

    /** Reports TIMEOUT_CODE for its request when run. */
    public class TimeoutTask implements Runnable {
        public final RequestParams2 params;

        public TimeoutTask(RequestParams2 params) {
            this.params = params;
        }

        @Override
        public void run() {
            dispatchResult(TIMEOUT_CODE, "request timed out", params, null);
        }
    }
}
