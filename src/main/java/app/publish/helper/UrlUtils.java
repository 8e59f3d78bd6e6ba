/*
 * Helpers that add or replace query parameters in url strings. appendQuery puts text before any
 * #fragment and lets appendQuerySeparated choose the joiner, and appendQueryParam adds one
 * name=value pair through appendQuery. replaceQueryParams parses with java.net.URL, merges new
 * pairs into the decoded query and rebuilds the url. Each public method first offers its call to
 * PatchProxy and returns a supported patch result instead of running its body.
 */
package app.publish.helper;

import android.text.TextUtils;

import com.facebook.common.util.UriUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlUtils extends UriUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * An empty url, or one that already contains query as any substring, comes back unchanged;
     * otherwise "h/p#top" with "a=1" gives "h/p?a=1#top".
     */
    public static String appendQuery(String url, String query) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, query}, null, UrlUtils.changeQuickRedirect, true, 83378, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(query)) {
                return url;
            }
            if (url.contains("#")) {
                String[] split = url.split("#", 2);
                return appendQuerySeparated(split[0], query) + "#" + split[1];
            } else {
                url = appendQuerySeparated(url, query);
            }
        }
        return url;
    }

    /**
     * The check is a plain substring test, so param "id" is skipped on a url holding "infoId=";
     * value is appended without encoding.
     */
    public static String appendQueryParam(String url, String param, String value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, param, value}, null, UrlUtils.changeQuickRedirect, true, 83380, new Class[]{String.class, String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return (TextUtils.isEmpty(url) || url.contains(param)) ? url : appendQuery(url, param + '=' + value);
    }

    /**
     * url must be non-null. With no '?', "h" gives "h?a=1". A url ending in its first '?' or in
     * '&' gets the query directly, so "h?b=2&" gives "h?b=2&a=1". Otherwise '&' joins, so "h?b=2"
     * gives "h?b=2&a=1".
     */
    public static String appendQuerySeparated(String url, String query) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, query}, null, UrlUtils.changeQuickRedirect, true, 83379, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (!url.contains("?")) {
            return StringUtils2.concat3(url, "?", query);
        }
        return url.length() != url.indexOf("?") + 1 ? !url.endsWith("&") ? StringUtils2.concat3(url, "&", query) : StringUtils2.concat2(url, query) : StringUtils2.concat2(url, query);
    }

    @SuppressWarnings("unchecked")
    public static String replaceQueryParams(String url, String... replaceParams) {
        Map<String, String> tempUrlParams;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, replaceParams}, null, UrlUtils.changeQuickRedirect, true, 83383, new Class[]{String.class, String[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (!TextUtils.isEmpty(url) && replaceParams.length != 0) {
            if (replaceParams.length % 2 == 0) {
                URL urlObj = null;
                try {
                    urlObj = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                if (urlObj == null) {
                    return url;
                }
                // Existing query parameters in order; the first value of a repeated key wins
                PatchProxyResult parseResult = PatchProxy.proxy(new Object[]{urlObj}, null, UrlUtils.changeQuickRedirect, true, 83384, new Class[]{URL.class}, Map.class);
                if (parseResult.isSupported) {
                    tempUrlParams = (Map<String, String>) parseResult.result;
                } else {
                    tempUrlParams = new LinkedHashMap<>();
                    String query = urlObj.getQuery();
                    if (!TextUtils.isEmpty(query)) {
                        String[] pairs = query.split("&");
                        for (int i = 0; i < pairs.length; i++) {
                            String[] keyValue = pairs[i].split("=");
                            // A bare key or "k=" splits to one part and is kept with an empty
                            // value; "=v" and "a=b=c" are dropped.
                            if (keyValue.length == 2 && !TextUtils.isEmpty(keyValue[0]) && !TextUtils.isEmpty(keyValue[1])) {
                                if (!tempUrlParams.containsKey(keyValue[0])) {
                                    tempUrlParams.put(keyValue[0], decodeQueryValue(keyValue[1]));
                                }
                            } else if (keyValue.length == 1 && !tempUrlParams.containsKey(keyValue[0])) {
                                tempUrlParams.put(keyValue[0], "");
                            }
                        }
                    }
                }
                // A replaced key keeps its old position in the LinkedHashMap, new keys go last,
                // and a later duplicate pair wins.
                for (int i = 0; i < replaceParams.length / 2; i++) {
                    tempUrlParams.put(replaceParams[i * 2], replaceParams[(i * 2) + 1]);
                }
                String paramsString = "";
                PatchProxyResult joinResult = PatchProxy.proxy(new Object[]{tempUrlParams}, null, UrlUtils.changeQuickRedirect, true, 83385, new Class[]{Map.class}, String.class);
                if (joinResult.isSupported) {
                    paramsString = (String) joinResult.result;
                } else if (tempUrlParams != null) {
                    StringBuilder paramsBuilder = new StringBuilder("");
                    for (String key : tempUrlParams.keySet()) {
                        String value = tempUrlParams.get(key);
                        paramsBuilder.append(key);
                        paramsBuilder.append("=");
                        try {
                            // Every value is encoded again here, so replacement values should be
                            // passed unencoded; keys are written as they are.
                            paramsBuilder.append(URLEncoder.encode(value, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        paramsBuilder.append("&");
                    }
                    // Drops the trailing '&'; with no parameters paramsString stays empty and no
                    // '?' is written.
                    if (!TextUtils.isEmpty(paramsBuilder)) {
                        paramsString = paramsBuilder.substring(0, paramsBuilder.length() - 1);
                    }
                }
                // Rebuilds the url as protocol:[//authority]path[?query][#ref]; the authority
                // keeps any user info and port.
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(urlObj.getProtocol());
                urlBuilder.append(":");
                if (urlObj.getAuthority() != null && urlObj.getAuthority().length() > 0) {
                    urlBuilder.append("//");
                    urlBuilder.append(urlObj.getAuthority());
                }
                if (urlObj.getPath() != null) {
                    urlBuilder.append(urlObj.getPath());
                }
                if (!TextUtils.isEmpty(paramsString)) {
                    urlBuilder.append('?');
                    urlBuilder.append(paramsString);
                }
                if (urlObj.getRef() != null) {
                    urlBuilder.append("#");
                    urlBuilder.append(urlObj.getRef());
                }
                return urlBuilder.toString();
            }
            throw new IllegalArgumentException("\u6dfb\u52a0\u7684\u53c2\u6570\u5bf9\u5fc5\u987b\u662f2\u7684\u500d\u6570");
        }
        return url;
    }

    /**
     * UTF-8 decoding turns '+' into a space; a malformed escape such as "%zz" throws
     * IllegalArgumentException, and the raw text is kept.
     */
    private static String decodeQueryValue(String value) {
        try {
            return URLDecoder.decode(value, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
