package lib.module.net.entity;

import app.http.HttpRequestBuilder;

/** Entry to the request framework (creates request definers through HttpRequestBuilder); used by LinkMicVerifyRouteHandler. */
public class RequestEntity {
    private static final RequestEntity INSTANCE = new RequestEntity();

    public static RequestEntity instance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> definerClass) {
        return HttpRequestBuilder.getInstance().create(definerClass);
    }
}
