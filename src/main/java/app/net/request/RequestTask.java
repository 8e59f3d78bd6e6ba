package app.net.request;

import app.net.body.JsonRequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request of the one-key login: address, JSON body, method, trace id and extra headers,
 * sent by Requester.
 */
public class RequestTask {
    public final String url;
    public final JsonRequestBody body;
    public final String method;
    public final String traceId;
    public final Map<String, String> headers = new HashMap<>();
    /**
     * Asks for the request to go over mobile data. Requester sends it on the default network
     * either way.
     */
    public boolean networkSwitch;

    public RequestTask(String url, JsonRequestBody body, String method, String traceId) {
        this.url = url;
        this.body = body;
        this.method = method;
        this.traceId = traceId;
    }
}
