package core.net.model;

import java.util.Collections;
import java.util.List;

/**
 * The answer to an HTTP request: status code, headers and body.
 */
public class HttpResponse {
    public final int statusCode;
    public final List<NameValuePair<String, String>> headers;
    public final byte[] body;

    public HttpResponse(int statusCode, List<NameValuePair<String, String>> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers == null ? Collections.<NameValuePair<String, String>>emptyList() : headers;
        this.body = body;
    }

    /**
     * A 2xx status.
     */
    public boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }
}
