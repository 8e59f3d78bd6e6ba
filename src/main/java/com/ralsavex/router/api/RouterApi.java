package com.ralsavex.router.api;

import android.os.Bundle;

/**
 * The calling side of the api router: builds a request for the action "module/controller/action"
 * of a registered controller and posts it through {@link ApiRouter} as an {@link ApiBus}. The answer,
 * if a callback is given, comes back to that callback on the main thread.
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
        ApiRouter.getInstance().register(controller);
    }

    public void unregister(Object controller) {
        ApiRouter.getInstance().unregister(controller);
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
            ApiBus bus = ApiRouter.getInstance().createBus();
            bus.setAction(module, controller, action);
            bus.setParams(params);
            return new Request(bus);
        }
    }

    /** A built request; nothing is sent until send or call. */
    public static final class Request {
        private final ApiBus bus;

        Request(ApiBus bus) {
            this.bus = bus;
        }

        public Request setParams(Bundle params) {
            bus.setParams(params);
            return this;
        }

        /** Sends the request without waiting for an answer. */
        public void send() {
            send(null);
        }

        /** Sends the request; a null callback means no answer is expected. */
        public void send(ResultCallback callback) {
            bus.setCallback(callback);
            ApiRouter.getInstance().post(bus);
        }

        public void call(ResultCallback callback) {
            send(callback);
        }
    }
}
