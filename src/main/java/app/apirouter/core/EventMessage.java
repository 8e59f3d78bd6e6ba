package app.apirouter.core;

import android.os.Bundle;
import android.text.TextUtils;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRouter;
import app.apirouter.util.ApiPaths;
import app.apirouter.util.JsonParser2;

/**
 * A message of the api router: the action path (module / target controller / action), its
 * parameters, and, for an enqueued request, the callback that the answer goes back to.
 * Handlers read the parameters as params, data, bundle or extras (the same Bundle once invoked) and
 * answer with callback(result), reply(result), setResult(result) or respond(result).
 */
public class EventMessage {
    public String module;
    public String target;
    public String action;
    public Bundle params;
    public Bundle data;
    public Bundle bundle;
    public Bundle extras;
    public ApiCallback callback;
    public boolean async;

    /** Whether the message names a module, a target and an action. */
    public static boolean isValid(EventMessage message) {
        return message != null && !TextUtils.isEmpty(message.module)
                && !TextUtils.isEmpty(message.target) && !TextUtils.isEmpty(message.action);
    }

    /** The path the handlers are registered under. */
    public String getActionId() {
        return ApiPaths.build(module, target, action);
    }

    /** Makes params, data, bundle and extras the same Bundle, whichever of them the sender filled. */
    public void syncParams() {
        Bundle b = params != null ? params : (data != null ? data : (bundle != null ? bundle : extras));
        params = b;
        data = b;
        bundle = b;
        extras = b;
    }

    /** Answers the sender with a result (code 0). */
    public void callback(Object result) {
        reply(0, null, result);
    }

    public void reply(Object result) {
        reply(0, null, result);
    }

    /** Answers the sender with a result (code 0), as callback(result) does. */
    public void setResult(Object result) {
        reply(0, null, result);
    }

    /** Answers the sender with a result (code 0), as callback(result) does. */
    public void respond(Object result) {
        reply(0, null, result);
    }

    /** Answers the sender; the result travels as JSON and is decoded into the callback's type. */
    public void reply(int code, String message, Object result) {
        ApiResponse response = new ApiResponse();
        response.request = this;
        response.code = code;
        response.message = message;
        if (result != null) {
            response.result = JsonParser2.gson.toJson(result);
        }
        ApiRouter.getInstance().dispatchResult(response);
    }
}
