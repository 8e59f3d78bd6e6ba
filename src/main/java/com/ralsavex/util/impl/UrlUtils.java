/*
 * Implements UrlHelper's string checks and query building. isSameHost relies on isHttpUrl and an
 * android.net.Uri host lookup; both appendParams overloads URL-encode pairs as UTF-8 into a "k=v&"
 * string and, like appendQuery, hand it to joinQuery, which splices it into the URL.
 */
package com.ralsavex.util.impl;

import android.net.Uri;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralsavex.util.interf.UrlHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Pattern;

final class UrlUtils implements UrlHelper {

    @Override
    public boolean isHttpUrl(String url) {
        if (url == null) return false;

        if (url.length() <= 7) return false;

        int i = url.indexOf(':');
        if (i == 4 || i == 5) {
            String schema = url.substring(0, i).toLowerCase();
            return schema.equals("http") || schema.equals("https");
        }
        return false;
    }

    public String getHost2(String url) {
        if (url == null) return "";

        if ( isHttpUrl(url) ) {
            return Uri.parse(url).getHost();
        } else {
            return Uri.parse("http://" + url).getHost();
        }
    }

    @Override
    public boolean isSameHost(String url, String host) {
        String h2 = getHost2(url);
        return h2 != null && h2.equals(host);
    }


    @Override
    public String appendParams(String url, Map<String, String> params) {
        if ( params != null ) {
            StringBuilder query = new StringBuilder();
            for (String key : params.keySet()) {
                try {
                    query.append(URLEncoder.encode(key, "utf-8"))
                            .append("=")
                            .append(URLEncoder.encode(params.get(key) == null ? "" : params.get(key), "utf-8"));
                    query.append("&");
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
            url = joinQuery(url, query);
        }
        return url;
    }

    @Override
    public String appendQuery(String url, String query) {
        if (!TextUtils.isEmpty(query)) {
            url = joinQuery(url, query == null ? new StringBuilder() : new StringBuilder(query));
        }
        return url;
    }

    @Override
    public String appendParams(String url, String ... params) {
        if (url == null) return null;
        if (params == null || params.length == 0) return url;

        StringBuilder query = new StringBuilder();
        // Reads pairs; an odd last key is ignored, so ("a","1","b") yields only "a=1&".
        for (int i = 0; i < params.length - 1; i = i + 2) {
            try {
                String key = params[i];
                String text = params[i+1];
                if (key == null) key = "";
                if (text == null) text = "";
                query.append(URLEncoder.encode(key, "utf-8"))
                        .append('=')
                        .append(URLEncoder.encode(text, "utf-8"))
                        .append('&');
            } catch (UnsupportedEncodingException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }

        return joinQuery(url, query);
    }

    private String joinQuery(String url, StringBuilder query) {
        if (url == null || query == null) return null;

        if (query.length() > 0 && query.charAt(query.length()-1) != '&') {
            query.append('&');
        }

        // With a '?', new parameters go right after it, before any existing ones: "/p?x=1" plus
        // "a=1&" gives "/p?a=1&x=1".
        int i = url.indexOf('?');
        if (i < 0) {
            query.insert(0, '?');
            // Without '?', the split point is just before '#', or else the end of the URL: "/p#f"
            // gives "/p?a=1#f", and "/p" gives "/p?a=1".
            i = url.indexOf('#');
            if (i > 0) {
                i--;
            } else {
                if (i == 0) {
                    i = -1;
                } else {
                    i = url.length()-1;
                }
            }
        }

        String head = url.substring(0, i+1);
        String tail = url.substring(i+1);

        // The trailing '&' is dropped when nothing follows or the rest starts with '/' or '#'; an
        // empty query thus leaves the URL unchanged.
        if (query.length() > 0) {
            if (tail.length() > 0) {
                char ch = tail.charAt(0);
                if ('/' == ch || '#' == ch) {
                    query.delete(query.length()-1, query.length());
                }
            } else {
                query.delete(query.length()-1, query.length());
            }
        }

        return head + query.toString() + tail;
    }

    private Pattern pattern;

    @Override
    public boolean hasScheme(String url) {
        if (url == null) return false;

        // Compiled on first call and reused; it matches any text containing "://", as long as the
        // text has no line break.
        if (pattern == null) pattern = Pattern.compile(".*?://.*");
        return pattern.matcher(url).matches();
    }
}
