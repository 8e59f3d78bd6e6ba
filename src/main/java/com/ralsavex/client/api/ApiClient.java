package com.ralsavex.client.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-process calls between modules, addressed as module/page/action (the same triple the router
 * uses for pages). A module registers a Handler for an address; a caller builds a Request with
 * parameters and sends it. With no handler registered the call answers CODE_NOT_FOUND.
 * <pre>
 * ApiClient.getInstance().newRequest().setModule("main").setPage("QRScan").setAction("result").build()
 *         .addParam("result", text).send(null);
 * </pre>
 */
public class ApiClient {

    public static final int CODE_OK = 0;
    public static final int CODE_NOT_FOUND = -1;
    public static final int CODE_FAILED = -2;

    /** Answers the calls sent to one address. */
    public interface Handler {
        /** Returns the call's result data; throwing answers CODE_FAILED. */
        Object handle(Map<String, String> params);
    }

    /** Receives the outcome of a sent request. */
    public interface Callback {
        void onResult(int code, Object data);
    }

    private static final ApiClient INSTANCE = new ApiClient();

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public Builder newRequest() {
        return new Builder(this);
    }

    /** Registers (or, with null, removes) the handler of module/page/action. */
    public void register(String module, String page, String action, Handler handler) {
        String key = key(module, page, action);
        if (handler == null) {
            handlers.remove(key);
        } else {
            handlers.put(key, handler);
        }
    }

    static String key(String module, String page, String action) {
        return module + "/" + page + "/" + action;
    }

    void dispatch(Request request, Callback callback) {
        Handler handler = handlers.get(key(request.module, request.page, request.action));
        int code;
        Object data = null;
        if (handler == null) {
            code = CODE_NOT_FOUND;
        } else {
            try {
                data = handler.handle(request.getParams());
                code = CODE_OK;
            } catch (RuntimeException e) {
                code = CODE_FAILED;
            }
        }
        if (callback != null) {
            callback.onResult(code, data);
        }
    }

    public static class Builder {
        private final ApiClient client;
        private String module;
        private String page;
        private String action;

        Builder(ApiClient client) {
            this.client = client;
        }

        public Builder setModule(String module) {
            this.module = module;
            return this;
        }

        public Builder setPage(String page) {
            this.page = page;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Request build() {
            return new Request(client, module, page, action);
        }
    }

    public static class Request {
        private final ApiClient client;
        final String module;
        final String page;
        final String action;
        private final Map<String, String> params = new HashMap<>();

        Request(ApiClient client, String module, String page, String action) {
            this.client = client;
            this.module = module;
            this.page = page;
            this.action = action;
        }

        public Request addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Map<String, String> getParams() {
            return Collections.unmodifiableMap(params);
        }

        /** Runs the call on the caller's thread; callback may be null. */
        public void send(Callback callback) {
            client.dispatch(this, callback);
        }
    }
}
