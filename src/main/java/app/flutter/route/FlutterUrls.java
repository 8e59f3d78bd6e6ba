package app.flutter.route;

import android.text.TextUtils;

import shared.text.builder.outline.StringBuilderFactory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.wrapper.FlutterWrapper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FlutterUrls {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 判断页面路由地址是不是 flutter 页面
     */
    public static boolean isFlutterUrl(String url) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 40049, new Class[]{String.class}, boolean.class);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        return url != null && url.startsWith("flutter://");
    }

    public static UrlBuilder newBuilder() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 40052, new Class[0], UrlBuilder.class);
        if (patchProxyResult.isSupported) {
            return (UrlBuilder) patchProxyResult.result;
        }
        return new UrlBuilder();
    }

    public static class UrlBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String tradeLine;
        public String pageName;
        public Map<String, String> params;

        public UrlBuilder() {
        }

        /**
         * The map is created on first use; a null value is stored as an empty string, and a
         * repeated key keeps the last value.
         */
        public UrlBuilder addParam(String key, String value) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 40055, new Class[]{String.class, String.class}, UrlBuilder.class);
            if (patchProxyResult.isSupported) {
                return (UrlBuilder) patchProxyResult.result;
            }
            if (this.params == null) {
                this.params = new HashMap<>();
            }
            this.params.put(key, value == null ? "" : value);
            return this;
        }

        public String build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40056, new Class[0], String.class);
            if (patchProxyResult.isSupported) {
                return (String) patchProxyResult.result;
            }
            if (FlutterWrapper.Holder.instance.debug && (TextUtils.isEmpty(tradeLine) || TextUtils.isEmpty(pageName))) {
                throw new IllegalArgumentException("tradeLine or pageName is empty");
            }
            StringBuilder builder = StringBuilderFactory.newBuilder("flutter://");
            builder.append(tradeLine);
            builder.append("/");
            builder.append(pageName);
            if (params != null && !params.isEmpty()) {
                builder.append("?");
                Iterator<String> iterator = params.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        builder.append(URLEncoder.encode(key, "utf-8"));
                        builder.append("=");
                        builder.append(URLEncoder.encode(params.get(key), "utf-8"));
                        builder.append("&");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            return builder.toString();
        }
    }
}
