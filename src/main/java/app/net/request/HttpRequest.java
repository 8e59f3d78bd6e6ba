/*
 * Describes an HTTP request and turns it into a URL. The constructor splits url into host and
 * path. For GET only, buildUrl appends params as a UTF-8 URL-encoded query through appendQuery;
 * for other methods it returns url unchanged. toString joins the same params without encoding
 * through the same helper, and create wraps the constructor, returning null when it throws.
 */
package app.net.request;

import core.net.model.NameValuePair;
import core.util.AdLogger;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HttpRequest {
    public String url;
    public String host;
    public String path;
    public HttpMethod method = HttpMethod.GET;
    public List<NameValuePair> params = new ArrayList<>();
    public List<NameValuePair> headers = new ArrayList<>();

    public String buildUrl() {
        if (method == HttpMethod.GET) {
            StringBuffer buffer = new StringBuffer();
            String paramStr = null;
            boolean encoded = true;
            if (params != null) {
                for (NameValuePair param : params) {
                    try {
                        // Pairs with a null value are skipped; a null name, or a name or value
                        // that is not a String, throws and lands in the catch.
                        if (param.second == null) {
                            continue;
                        }
                        buffer.append(URLEncoder.encode((String) param.first, "UTF-8"));
                        buffer.append("=");
                        buffer.append(URLEncoder.encode((String) param.second, "UTF-8"));
                        buffer.append("&");
                    } catch (Exception e) {
                        AdLogger.logMessage("URLEncodeUtils",
                                "Failed to convert from param list to string: " + e.toString());
                        AdLogger.logMessage("URLEncodeUtils", "pair: " + param.toString());
                        encoded = false;
                        break;
                    }
                }
            }
            // on an encoding failure the query part stays null and is appended as such
            if (encoded) {
                if (buffer.length() > 0) {
                    // Drops the trailing '&', so a=1&b=2& becomes a=1&b=2.
                    buffer.deleteCharAt(buffer.length() - 1);
                }
                paramStr = buffer.toString();
            }
            return appendQuery(this.url, paramStr);
        }
        return url;
    }

    /**
     * Adds "?" when url has none, or "&" when url already has a query that does not end in "?" or
     * "&" and paramStr is not empty, then appends paramStr as is.
     */
    private static String appendQuery(String url, String paramStr) {
        if (!url.contains("?")) {
            url += "?";
        } else if (paramStr != null && paramStr.length() > 0 && !url.endsWith("?") && !url.endsWith("&")) {
            url += "&";
        }
        return url + paramStr;
    }

    @Override
    public String toString() {
        try {
            String paramStr = "";
            boolean first = true;
            // Unlike buildUrl, values are not encoded and null values print as name=null; if
            // params or url is null the exception is caught and the bare url returned.
            for (NameValuePair param : params) {
                if (first) {
                    first = false;
                } else {
                    paramStr += "&";
                }
                paramStr += param.first + "=" + param.second;
            }
            return appendQuery(this.url, paramStr);
        } catch (Exception e) {
            return this.url;
        }
    }

    /**
     * Returns null instead of throwing, for example when url is null.
     */
    public static HttpRequest create(String url) {
        try {
            return new HttpRequest(url);
        } catch (Exception e) {
            AdLogger.logException("HttpRequest", "Exception when building http request for " + url, e);
        }
        return null;
    }

    public HttpRequest(String url) {
        this.url = url;
        int start = url.indexOf("://");
        if (start >= 0) {
            String ds = this.url.substring(start + 3, this.url.length());
            int end = ds.contains("?") ? ds.indexOf("?") : ds.length();
            int index = ds.indexOf("/");
            if (index < 0 || index > end) {
                index = end;
            }
            host = ds.substring(0, index);
            path = ds.substring(index, end);
        }
    }

    public enum HttpMethod {
        POST,
        GET
    }

}
