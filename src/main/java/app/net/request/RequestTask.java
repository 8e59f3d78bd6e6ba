package app.net.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for one request of the one-key login (carrier sign-in service, not rebuilt): the
 * values LoginManager and PrivacyLinkTask hand to Requester, which sends nothing.
 */
public class RequestTask {
    public final String url;
    public final Object body;
    public final String method;
    public final String traceId;
    public final Map<String, String> headers = new HashMap<>();
    public boolean networkSwitch;

    public RequestTask(String url, Object body, String method, String traceId) {
        this.url = url;
        this.body = body;
        this.method = method;
        this.traceId = traceId;
    }
}
