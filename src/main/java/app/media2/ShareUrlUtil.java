/*
 * Appends a query parameter string to a URL, keeping any fragment after the first '#' at the end.
 * A URL that already contains the string is left untouched.
 */
package app.media2;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ShareUrlUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 拼接参数到url后面
     *
     * @param url                原始url
     * @param statisticUrlString 参数
     * @return 拼接好参数的url
     */
    public static String addParamToUrl(String url, String statisticUrlString) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, statisticUrlString},
                null, changeQuickRedirect, true,
                38930, new Class[]{String.class, String.class},
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null or empty url is returned as given.
        if (!TextUtils.isEmpty(url)) {
            // This is a plain substring test over the whole url, fragment included. A null
            // parameter string would throw here.
            if (url.contains(statisticUrlString)) {
                return url;
            } else {
                // The limit of 2 keeps everything after the first '#' in frems[1]. For example,
                // page?x=1#top with s=2 gives page?x=1&s=2#top.
                String[] frems = url.split("#", 2);
                if (url.contains("#")) {
                    url = appendQueryParam(frems[0], statisticUrlString) + "#" + frems[1];
                } else {
                    url = appendQueryParam(url, statisticUrlString);
                }
            }
        }
        return url;
    }

    /**
     * 拼接url参数
     *
     * @param url      需要拼接的url
     * @param newParam 参数
     * @return 拼接好参数之后的url
     */
    public static String appendQueryParam(String url, String newParam) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, newParam},
                null, changeQuickRedirect, true,
                38931, new Class[]{String.class, String.class},
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String finalUrl;
        // Only the first '?' is examined. With s=2, page gives page?s=2, page? gives page?s=2, and
        // page?x=1 gives page?x=1&s=2.
        if (url.contains("?")) {
            if (url.length() != url.indexOf("?") + 1) {
                finalUrl = url + "&" + newParam;
            } else {
                finalUrl = url + newParam;
            }
        } else {
            finalUrl = url + "?" + newParam;
        }
        return finalUrl;
    }

}
