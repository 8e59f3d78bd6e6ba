/*
 * Builds and inspects URL strings: it appends query parameters, URL-encodes text, extracts hosts
 * and tells http(s) URLs from generic URIs. Parameters are added in two ways. appendQuery, used by
 * addUrlParams, adds one raw argument after any existing query. mergeParams, used by both
 * appendGetParams variants and appendGetParamsByKeyValue, inserts a built parameter string right
 * after the '?'. getHost, isNetWorkUrl and isLocalUrlWeak rest on isUrl's http/https test. The
 * only state is isUri's lazily compiled pattern.
 */
package app.util.impl;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.UriUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public final class UrlParamHelper implements UriUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * url正则表达式
     */
    public Pattern uriPattern;

    /**
     * 追加参数
     *
     * @param url      url地址
     * @param argument add string
     * @return jointed url string
     */
    public static String appendQuery(String url, String argument) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, argument}, null, changeQuickRedirect, true, 93779, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // With argument x=1: a.com gives a.com?x=1, a.com? gives a.com?x=1, a.com?y=2 gives
        // a.com?y=2&x=1, and a.com?y=2& gives a.com?y=2&x=1.
        if (url.contains("?")) {
            if (url.length() == url.indexOf("?") + 1) {
                return StringUtils2.concatTwo(url, argument);
            } else {
                if (!url.endsWith("&")) {
                    return StringUtils2.concatThreeStrings(url, "&", argument);
                } else {
                    return StringUtils2.concatTwo(url, argument);
                }
            }
        } else {
            return StringUtils2.concatThreeStrings(url, "?", argument);
        }
    }

    /**
     * 合并参数
     *
     * @param url   原url
     * @param param 需要合并的参数
     */
    @Nullable
    public final String mergeParams(String url, @NonNull StringBuilder param) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, param}, this, changeQuickRedirect, false, 93772, new Class[]{String.class, StringBuilder.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (url == null) {
            return null;
        }
        // A trailing '&' is added so param can sit in front of existing query text; it is removed
        // again below when nothing follows it. The caller's builder is changed in place.
        if (param.length() > 0 && param.charAt(param.length() - 1) != '&') {
            param.append('&');
        }
        int idx = url.indexOf('?');
        if (idx < 0) {
            param.insert(0, '?');
            int fragIdx = url.indexOf('#');
            if (fragIdx > 0) {
                idx = fragIdx - 1;
            } else if (fragIdx == 0) {
                idx = -1;
            } else {
                idx = url.length() - 1;
            }
        }
        String lastFragment = url.substring(idx + 1);
        String head = url.substring(0, idx + 1);
        //清除最后的&保护lastFragment
        if (param.length() > 0) {
            if (lastFragment.length() > 0) {
                char ch = lastFragment.charAt(0);
                if ('/' == ch || '#' == ch) {
                    param.delete(param.length() - 1, param.length());
                }
            } else {
                param.delete(param.length() - 1, param.length());
            }
        }

        return StringUtils2.newBuilderWithString(head)
                .append(param.toString())
                .append(lastFragment)
                .toString();
    }

    @Override
    public String addUrlParams(String url, String argument) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, argument}, this, changeQuickRedirect, false, 93777, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (!UtilRegistry.getStringUtil().isEmpty(url)) {
            // This is a plain substring test over the whole url, so an argument found anywhere,
            // including the path or fragment, leaves the url as it is.
            if (url.contains(argument)) {
                return url;
            } else {
                // The query goes before the fragment: a.com/p#f with x=1 gives a.com/p?x=1#f. The
                // split limit of 2 keeps any later '#' inside the fragment part.
                if (url.contains("#")) {
                    String[] spliteOfWell = url.split("#", 2);
                    url = appendQuery(spliteOfWell[0], argument) + "#" + spliteOfWell[1];
                } else {
                    url = appendQuery(url, argument);
                }
            }
        }
        return url;
    }

    @Override
    public String appendGetParams(@NonNull String url, @Nullable Map<String, String> args) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, args}, this, changeQuickRedirect, false, 93769, new Class[]{String.class, Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (args == null) {
            return url;
        }
        StringBuilder param = new StringBuilder();
        // Each pair is UTF-8 URL-encoded and a null value is written as empty, so key "a b" with
        // value "c" becomes a+b=c&. Pairs follow the map's key iteration order.
        for (String key : args.keySet()) {
            try {
                param.append(URLEncoder.encode(key, "utf-8"));
                param.append("=");
                param.append(URLEncoder.encode(args.get(key) == null ? "" : args.get(key), "utf-8"));
                param.append("&");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mergeParams(url, param);
    }

    @Override
    public String appendGetParamsByKeyValue(String url, String... keyValues) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, keyValues}, this, changeQuickRedirect, false, 93771, new Class[]{String.class, String[].class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (url == null) {
            return null;
        }
        if (keyValues.length != 0) {
            StringBuilder param = new StringBuilder();
            // Items are read two at a time, so an odd trailing key has no value and is dropped:
            // (a, 1, b) yields only a=1.
            for (int i = 0; i < keyValues.length - 1; i += 2) {
                try {
                    String key = keyValues[i];
                    String value = keyValues[i + 1];
                    if (key == null) {
                        key = "";
                    }
                    if (value == null) {
                        value = "";
                    }
                    param.append(URLEncoder.encode(key, "utf-8"));
                    param.append('=');
                    param.append(URLEncoder.encode(value, "utf-8"));
                    param.append('&');
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            return mergeParams(url, param);
        }
        return url;
    }

    @Override
    public String encode(@Nullable String source) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 93774, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        String encodeString = source;
        try {
            encodeString = URLEncoder.encode(source, "UTF-8");
        } catch (Exception e) {
            // On failure the error goes to the registered Android util and the source is returned
            // unencoded.
            UtilRegistry.getAndroidUtil().postCatchException("UriUtil encode", e.toString());
        }
        return encodeString;
    }

    @Nullable
    @Override
    public String getHost(@Nullable String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 93767, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Null yields an empty string; Uri.getHost can still return null below.
        if (url == null) {
            return "";
        }
        if (isUrl(url)) {
            return Uri.parse(url).getHost();
        } else {
            return Uri.parse("http://" + url).getHost();
        }
    }

    @Override
    public boolean isLocalUrlWeak(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 93776, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (UtilRegistry.getStringUtil().isEmpty(url)) {
            return false;
        }

        return !isNetWorkUrl(url);
    }

    @Override
    public boolean isNetWorkUrl(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 93775, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        return isUrl(url);
    }

    @Override
    public boolean isTheSameHost(String url, String host) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, host}, this, changeQuickRedirect, false, 93768, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        String myhost = getHost(url);
        if (myhost != null && myhost.equals(host)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isUri(String source) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 93773, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (source != null) {
            if (uriPattern == null) {
                uriPattern = Pattern.compile(".*?://.*");
            }
            Matcher ma = uriPattern.matcher(source);
            return ma.matches();
        } else {
            return false;
        }
    }


    @Override
    public boolean isUrl(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 93766, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (url == null || url.length() <= 7) {
            return false;
        }
        int p = url.indexOf(':');
        if (p == 4 || p == 5) {
            String protocol = url.substring(0, p).toLowerCase();
            if (protocol.equals("http") || protocol.equals("https")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String addUrlParams(String url, String key, String value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, key, value}, this, changeQuickRedirect, false, 93778, new Class[]{String.class, String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        //为url添加加自定义参数
        if (UtilRegistry.getStringUtil().isEmpty(url)) {
            return url;
        }
        // Only the text from the first '?' onward is searched for key=. Key and value are joined
        // unencoded and passed to the two-argument addUrlParams.
        int index = url.indexOf("?");
        if (index == -1) {
            //没有问号
            return addUrlParams(url, key + "=" + value);
        } else {
            String finalUrl = url.substring(index);
            //有？再看一下有没有这个k,如果有就不用添加
            if (finalUrl.contains(key + "=")) {
                return url;
            } else {
                //没有这个k需要补上了kv
                return addUrlParams(url, key + "=" + value);
            }
        }
    }

    @Override
    public String appendGetParams(@NonNull String url, @Nullable String params) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, params}, this, changeQuickRedirect, false, 93770, new Class[]{String.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Null or empty params return url unchanged; otherwise the text is used as given,
        // unencoded, and mergeParams adds the '&' separator.
        if (TextUtils.isEmpty(params)) {
            return url;
        }
        StringBuilder param = params == null ? new StringBuilder() : new StringBuilder(params);
        return mergeParams(url, param);
    }
}
