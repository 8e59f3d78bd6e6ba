package com.ralsavex.module.webview.container.buz.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralsavex.module.webview.container.widget.WebContainerLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * One call from the page to an {@link AbilityMethod}: the parsed parameter object, the container
 * it came from, and the ways to answer it. An answer calls the page's callback function (the
 * parameter's {@code callback} field) with a code, a message and optional key/value data; a call
 * without a callback is answered by nobody. Answers may be sent from any thread: they run on the
 * main thread.
 * <p>
 * The abilities use several names for the same answers. {@code respond}, {@code callback},
 * {@code callbackWithPairs}, {@code callbackWithPair}, {@code callbackPair},
 * {@code callbackWithExtra}, {@code callbackResult}, {@code callbackWithMap}, {@code callbackWithData},
 * {@code callbackWithParam}, {@code callbackWithKeyValue}, {@code callbackSuccess}, {@code completeWithValue}
 * and {@code succeed} all send code, message and data; {@code complete} answers success ("0") or the given code without a message;
 * {@code fail}, {@code callbackFail}, {@code callbackError}, {@code callbackFailure} and
 * {@code reject} send a failure ("-1" when no code is given); {@code invalidParam} sends a
 * parameter error ("-2").
 */
public class BridgeRequest<T extends InvokeParam> {

    public static final String CODE_SUCCESS = "0";
    public static final String CODE_FAIL = "-1";
    public static final String CODE_PARAM_ERROR = "-2";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WebContainerLayout webContainer;
    private final String methodName;
    private final T param;

    public BridgeRequest(WebContainerLayout webContainer, String methodName, T param) {
        this.webContainer = webContainer;
        this.methodName = methodName;
        this.param = param;
    }

    public WebContainerLayout getWebContainer() {
        return webContainer;
    }

    public String getMethodName() {
        return methodName;
    }

    public T getParam() {
        return param;
    }

    public T param() {
        return param;
    }

    public T getParams() {
        return param;
    }

    public T getInvokeParam() {
        return param;
    }

    public T obtainParam() {
        return param;
    }

    /** The host activity when there is one, else the container's context; null without a container. */
    public Context context() {
        if (webContainer == null) {
            return null;
        }
        if (webContainer.getHost() != null && webContainer.getHost().getHostActivity() != null) {
            return webContainer.getHost().getHostActivity();
        }
        return webContainer.getContext();
    }

    // ---- answers: code, message and data ----

    public void respond(String code, String msg, Map<String, ?> data) {
        send(code, msg, data);
    }

    public void respond(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callback(String code, String msg, Map<String, ?> data) {
        send(code, msg, data);
    }

    public void callback(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callbackWithMap(String code, String msg, Map<String, ?> data) {
        send(code, msg, data);
    }

    public void callbackWithPairs(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callbackWithPair(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callbackPair(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callbackWithExtra(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callbackWithData(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callbackWithParam(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callbackWithKeyValue(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callbackSuccess(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void completeWithValue(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void succeed(String code, String msg, Object... pairs) {
        send(code, msg, toMap(pairs));
    }

    public void callbackResult(String code, String msg) {
        send(code, msg, null);
    }

    // ---- answers: success without data ----

    public void complete() {
        send(CODE_SUCCESS, null, null);
    }

    public void complete(String code) {
        send(code, null, null);
    }

    // ---- answers: failure ----

    public void fail() {
        send(CODE_FAIL, null, null);
    }

    public void fail(String code, String msg) {
        send(code == null ? CODE_FAIL : code, msg, null);
    }

    public void callbackFail(String code, String msg) {
        send(code == null ? CODE_FAIL : code, msg, null);
    }

    public void callbackError() {
        send(CODE_FAIL, null, null);
    }

    public void callbackError(String code, String msg) {
        send(code == null ? CODE_FAIL : code, msg, null);
    }

    public void callbackFailure() {
        send(CODE_FAIL, null, null);
    }

    public void reject(String code, String msg) {
        send(code == null ? CODE_FAIL : code, msg, null);
    }

    public void invalidParam() {
        send(CODE_PARAM_ERROR, null, null);
    }

    /**
     * Turns "k1", v1, "k2", v2 ... into a map; a single Map argument is taken as the data itself.
     * A trailing key without a value is dropped. Keys are taken by their string form.
     */
    static Map<String, Object> toMap(Object... pairs) {
        if (pairs == null || pairs.length == 0) {
            return null;
        }
        if (pairs.length == 1 && pairs[0] instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) pairs[0]).entrySet()) {
                map.put(String.valueOf(e.getKey()), e.getValue());
            }
            return map;
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private void send(String code, String msg, Map<String, ?> data) {
        final String callbackName = param == null ? null : param.getCallback();
        if (webContainer == null || TextUtils.isEmpty(callbackName)) {
            return;
        }
        final JSMethodParam result = new JSMethodParam(code == null ? CODE_SUCCESS : code, msg, (Map<String, Object>) data);
        Runnable call = () -> webContainer.invokeJs(callbackName, InterfaceCallbackState.SUCCESS, result);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            MAIN.post(call);
        }
    }
}
