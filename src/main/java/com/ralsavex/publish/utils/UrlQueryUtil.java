/*
 * Builds and rewrites URL query strings, either as plain text or by parsing the URL. The text
 * helpers add parameters through appendParam, which keeps any fragment after the query and lets
 * joinQuery pick the separator; the key helpers skip the add when the key text already appears
 * anywhere in the URL. setUrlParams instead parses the URL, loads its query into an ordered map
 * with parseQuery, overrides entries, re-encodes them with buildQuery and reassembles the URL
 * around the new query.
 */
package com.ralsavex.publish.utils;

import android.text.TextUtils;

import com.facebook.common.util.UriUtil;
import com.ralsavex.util.impl.ServiceRegistry;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Description : 用来操作uri
 */

public class UrlQueryUtil extends UriUtil {

    /**
     * 设置参数
     * 注意：如果已经存在该参数则不设置
     *
     * @param url   需要设置参数的url
     * @param param 要设置的参数,如：counitCode=sdfsfsfsdfsfs
     */
    public static String appendParam(String url, String param) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // 存在该参数则不设置
        if (url.contains(param)) {
            return url;
        }

        String ret;
        if (url.contains("#")) {
            String[] urlSpit = url.split("#", 2);
            String append = urlSpit[0];
            ret = joinQuery(append, param);
            ret += "#";
            ret += urlSpit[1];
        } else {
            ret = joinQuery(url, param);
        }

        return ret;
    }

    /**
     * 需要追加参数到这个url，需判断是否已经有"?"，从而决定在后面直接拼接还是加"&"拼接
     */
    private static String joinQuery(String url, String param) {
        String append;
        if (url.contains("?")) {
            if (url.length() == (url.indexOf("?") + 1)) {
                append = url + param;
            } else if (url.endsWith("&")) {
                append = url + param;
            } else {
                append = url + "&" + param;
            }
        } else {
            append = url + "?" + param;
        }

        return append;
    }

    /**
     * 添加参数，如果已经存在参数key则不添加
     */
    public static String addParamIfAbsent(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (!url.contains(key)) {
            url = appendParam(url, key + "=" + value);
        }
        return url;
    }

    /**
     * 添加两个参数，已存在的key不再添加
     */
    public static String setTwoParams(String url, String key1, String value1, String key2, String value2) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // At most one key is added when the other is present; when both are absent they go in one
        // appendParam call as "key1=value1&key2=value2".
        if (url.contains(key1)) {
            url = addParamIfAbsent(url, key2, value2);
        } else if(url.contains(key2)){
            url = addParamIfAbsent(url, key1, value1);
        } else {
            url = appendParam(url, key1 + "=" + value1 + "&" + key2 + "=" + value2);
        }
        return url;
    }

    public static String encode(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                // On failure the input is logged and returned unchanged; null or empty input is
                // returned as given.
                str = URLEncoder.encode(str, "UTF-8");
            } catch (Exception e) {
                ServiceRegistry.getLogger().logInfo("UriUtil encode", e.toString());
            }
        }
        return str;
    }

    /**
     * 设置/添加参数
     *
     * @param url           需要设置/添加参数的url
     * @param paramValuePair 参数对，必须成对出现，如：counitCode,101,isHot,true 添加了两对参数
     *
     */
    public static String setUrlParams(String url, String... paramValuePair) {
        // url为空，直接返回
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // 传入的参数为空，直接返回
        if (paramValuePair == null || paramValuePair.length == 0) {
            return url;
        }
        // 判断参数对的长度，除以2余数不为0，出错
        if (paramValuePair.length % 2 != 0) {
            throw new IllegalArgumentException("添加的参数对必须是2的倍数");
        }
        URL originUrl = null;
        try {
            // A string java.net.URL cannot parse is returned untouched, the same as an empty
            // input.
            originUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // 初始化url失败，直接返回
        if (originUrl == null) {
            return url;
        }
        // 初始化url成功，将url中的参数拆分出来，然后拼接上对应的参数
        Map<String, String> queryMap = parseQuery(originUrl);
        // Existing values are decoded, because buildQuery encodes every value again.
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            try {
                entry.setValue(URLDecoder.decode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A value that cannot be decoded is kept as it is.
            }
        }
        for (int i = 0; i < paramValuePair.length / 2; i++) {
            String key = paramValuePair[i * 2];
            String value = paramValuePair[i * 2 + 1];

            // put replaces an existing key in its original position of the LinkedHashMap, and new
            // keys go at the end; values are passed in raw because buildQuery encodes them.
            queryMap.put(key, value);
        }
        // 重新生成url内的参数
        String query = buildQuery(queryMap);
        // 将url拼接上新的参数
        StringBuilder sb = new StringBuilder();
        sb.append(originUrl.getProtocol()).append(":");
        if (originUrl.getAuthority() != null && originUrl.getAuthority().length() > 0) {
            sb.append("//").append(originUrl.getAuthority());
        }
        if (originUrl.getPath() != null) {
            sb.append(originUrl.getPath());
        }
        if (!TextUtils.isEmpty(query)) {
            sb.append('?').append(query);
        }
        if (originUrl.getRef() != null) {
            sb.append("#").append(originUrl.getRef());
        }
        // 返回处理后的url
        return sb.toString();
    }

    /**
     * 解析url为Map
     *
     * @return key : value 都没有进行编码
     */
    public static Map<String, String> parseQuery(URL originUrl) {
        Map<String, String> result = new LinkedHashMap<String, String>();
        if (originUrl == null) {
            return result;
        }
        String originQuery = originUrl.getQuery();
        // 如果没有query，直接返回空的对象
        if (TextUtils.isEmpty(originQuery)) {
            return result;
        }
        // 拆分query，注意这里value没有进行编码，直接拿出来用
        String[] queryArr = originQuery.split("&");
        for (int i = 0; i < queryArr.length; i++) {
            // split drops trailing empty strings, so "k=" becomes one element and is kept as "k"
            // with an empty value, while a value containing "=" gives more than two elements and
            // the pair is skipped.
            String[] split = queryArr[i].split("=");
            if (split.length == 2 &&
                    !TextUtils.isEmpty(split[0]) &&
                    !TextUtils.isEmpty(split[1])) {
                // 只有key,value都存在此参数才有效。
                if (!result.containsKey(split[0])) {
                    result.put(split[0], split[1]);
                }
            } else if (split.length == 1) {
                if (!result.containsKey(split[0])) {
                    result.put(split[0], "");
                }
            }
        }
        return result;
    }

    /**
     * 生成query
     *
     * @return 参数编码
     */
    public static String buildQuery(Map<String, String> paramsMap) {
        if (paramsMap == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder("");
        Set<String> keys = paramsMap.keySet();
        for (String key : keys) {
            String value = paramsMap.get(key);
            // Keys are written as they are; only values pass through URLEncoder, so {a:"1", b:"x
            // y"} becomes "a=1&b=x+y".
            sb.append(key).append("=");
            try {
                sb.append(URLEncoder.encode(value, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sb.append("&");
        }
        // Each pair is followed by "&", so the last character is trimmed; an empty map yields "".
        return !TextUtils.isEmpty(sb) ? sb.substring(0, sb.length() - 1) : "";
    }
}
