package app.common.network.request;

import app.http.HttpRequestBuilder;

/**
 * Makes request definers (the typed request classes) bound to a fresh request of their own, ready
 * for their setters and send.
 */
public final class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /** A new definer of the given class on a new request. */
    public <T> T buildRequest(Class<T> definerClass) {
        return HttpRequestBuilder.create().create(definerClass);
    }

    /** The same as {@link #buildRequest(Class)}, for definers with a typed response. */
    public <T> T buildTypedRequest(Class<T> definerClass) {
        return buildRequest(definerClass);
    }
}
