/*
 * Rewrites a URL's known hosts to replacement hosts and turns its first http: into https:, unless
 * a patch result sets the release flag. Null or empty URLs are returned untouched.
 */
package app.apibridge;

import app.util.TextSpanUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * URL重写器
 */
@Deprecated
public class UrlRewriter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 测试环境域名
     */
    public static String testingHost = "testing.corp.example";

    /**
     * 重写HOST URL
     *
     * @param url 需要重写的url
     * @return 重写后的url
     */
    public static String rewriteHostUrl(final String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 124, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String resultUrl = url;
        if (!TextSpanUtils.isNullOrEmptyString(resultUrl)) {
            boolean release = false;
            // release stays false unless a patch supplies it, so without a patch the rewriting
            // always happens.
            PatchProxyResult releaseResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 126, new Class[0], Boolean.TYPE);
            if (releaseResult.isSupported) {
                release = (Boolean) releaseResult.result;
            } else {
                // 读取静态字段会触发AppConfig的类初始化
                ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
            }
            if (!release) {
                resultUrl = url.replace(toSchemeHost("shop.portal.example"), toSchemeHost("app.shop.example"))
                        .replace(toSchemeHost("api.helper.portal.example"), toSchemeHost("apihelper.portal.example"))
                        .replace(toSchemeHost("pic.helper.portal.example"), toSchemeHost("pichelper.portal.example"))
                        .replace(toSchemeHost("dl.cdn.example"), toSchemeHost("sdl.cdn.example"))
                        .replace(toSchemeHost("gr.shop.portal.example"), toSchemeHost("gr.shop.example"))
                        .replace(toSchemeHost("pic.portal.example"), toSchemeHost("pic1.cdn.example"))
                        .replaceFirst("(h|H)(t|T)(t|T)(p|P):", "https:");
            }
        }
        return resultUrl;
    }

    public static String toSchemeHost(String host) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{host}, null, changeQuickRedirect, true, 125, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For example "pic.portal.example" gives "://pic.portal.example/".
        return "://" + host + "/";
    }

}
