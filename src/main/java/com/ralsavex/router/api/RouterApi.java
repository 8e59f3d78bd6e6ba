package com.ralsavex.router.api;

import android.os.Bundle;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;

/**
 * The calling side of the app's api router: builds a request for the action "module/controller/action"
 * of a controller registered with {@link app.apirouter.ApiRouter} (where the main module's controllers,
 * such as main/ApiBradge and mainApp/loginInfo, register) and sends it there. The answer, if a callback
 * is given, comes back to that callback on the main thread.
 * <pre>
 * RouterApi.getInstance().newRequest().setModule("main").setController("publishModule")
 *         .setAction("...").setBundle(bundle).build().send(callback);
 * </pre>
 */
public final class RouterApi {

    private static final RouterApi INSTANCE = new RouterApi();

    private RouterApi() {
    }

    public static RouterApi getInstance() {
        return INSTANCE;
    }

    public static RouterApi get() {
        return INSTANCE;
    }

    /** Registers a controller whose actions the router may call. */
    public void register(Object controller) {
        app.apirouter.ApiRouter.getInstance().register(controller);
    }

    public void unregister(Object controller) {
        app.apirouter.ApiRouter.getInstance().unregister(controller);
    }

    public RequestBuilder newRequest() {
        return new RequestBuilder();
    }

    public RequestBuilder createRequest() {
        return newRequest();
    }

    public RequestBuilder newRoute() {
        return newRequest();
    }

    /** Collects the target action and its parameters. */
    public static final class RequestBuilder {
        private String module;
        private String controller;
        private String action;
        private Bundle params;

        public RequestBuilder setModule(String module) {
            this.module = module;
            return this;
        }

        public RequestBuilder setController(String controller) {
            this.controller = controller;
            return this;
        }

        public RequestBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        /** Replaces the parameters collected so far. */
        public RequestBuilder setBundle(Bundle bundle) {
            this.params = bundle;
            return this;
        }

        public RequestBuilder setParams(Bundle bundle) {
            return setBundle(bundle);
        }

        public RequestBuilder putParam(String key, String value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putString(key, value);
            return this;
        }

        public Request build() {
            ApiRequest request = app.apirouter.ApiRouter.getInstance().createRequest();
            request.module = module;
            request.target = controller;
            request.action = action;
            request.params = params;
            return new Request(request);
        }
    }

    /** A built request; nothing is sent until send or call. */
    public static final class Request {
        private final ApiRequest request;

        Request(ApiRequest request) {
            this.request = request;
        }

        public Request setParams(Bundle params) {
            request.params = params;
            return this;
        }

        /** Sends the request without waiting for an answer. */
        public void send() {
            send(null);
        }

        /**
         * Sends the request; a null callback means no answer is expected, and the request goes to
         * every controller registered for the action (as a notification does).
         */
        public void send(final ResultCallback callback) {
            if (callback == null) {
                request.dispatch();
                return;
            }
            request.enqueue(new ApiCallback<Object>(callback.getResultClass()) {
                @Override
                public void onResult(int code, Object result) {
                    callback.onResult(code, result);
                }
            });
        }

        public void call(ResultCallback callback) {
            send(callback);
        }
    }
}
