/*
 * Builds the request that turns a long link into a short one. Each setter adds a parameter to the
 * inherited entity only when its value is non-empty, and returns the builder for chaining. url()
 * names the endpoint as the SharedInitState.channel prefix followed by "longToTiny".
 */
package link.shorten;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.init.SharedInitState;
import app.media2.ShareUrlUtil;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class ShortLinkBuilder extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置业务类型
     * @param businessType 业务类型
     * @return 短链接构造者
     */
    public ShortLinkBuilder setBusinessType(String businessType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{businessType}, this, changeQuickRedirect, false, 38362, new Class[]{String.class}, ShortLinkBuilder.class);
        if (proxy.isSupported) {
            return (ShortLinkBuilder) proxy.result;
        }
        if (!TextUtils.isEmpty(businessType)) {
            // Skipping empty values means an unset business type is left out rather than sent
            // empty.
            this.entity.addParam("businessType", businessType);
        }
        return this;
    }

    /**
     * 长连接，未带 zzfrom 参数时追加 zzfrom=LinkCopy
     * @param url 长连接
     * @return 短链接构造者
     */
    public ShortLinkBuilder setUrl(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 38361, new Class[]{String.class}, ShortLinkBuilder.class);
        if (proxy.isSupported) {
            return (ShortLinkBuilder) proxy.result;
        }
        if (!TextUtils.isEmpty(url)) {
            // The check is a plain substring search, so a url with zzfrom anywhere, even in its
            // path, is sent unchanged; a url without it gets zzfrom=LinkCopy added by
            // addParamToUrl.
            this.entity.addParam("url", !url.contains("zzfrom") ? ShareUrlUtil.addParamToUrl(url, "zzfrom=LinkCopy") : url);
        }
        return this;
    }

    /**
     * Share text whose links the server shortens (Weibo shares). A null or empty text is left out.
     */
    public ShortLinkBuilder setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            this.entity.addParam("content", content);
        }
        return this;
    }

    @Override // app.net.callback2.RequestDefiner
    public String url() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38360, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The path is the channel value joined directly to "longToTiny"; no separator is added
        // here.
        return StringUtils2.concatToString(new StringBuilder(), SharedInitState.channel, "longToTiny");
    }
}
