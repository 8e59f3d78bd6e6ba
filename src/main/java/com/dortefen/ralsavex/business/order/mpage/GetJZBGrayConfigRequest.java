/*
 * Describes a typed request whose url() is a fixed prefix with the getJZBGrayConfig segment
 * appended; the nested Response holds the returned flag and url, and isNew() reads the flag as a
 * boolean.
 */
package com.dortefen.ralsavex.business.order.mpage;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * 获取JZB灰度配置接口
 */
public class GetJZBGrayConfigRequest extends TypedRequestDefiner<GetJZBGrayConfigRequest.Response> {
    /**
     * Robust patch hook: each PatchProxy.proxy call below checks it, and when a patch supplies the
     * method, the patched result is returned instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3940, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(
                new StringBuilder(), "https://app.shop.example/api/transfer/", "getJZBGrayConfig");
    }

    @Keep
    public static class Response {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 是否有新页面
         * 1-有新页面
         */
        private String isNew;
        public String url;

        public boolean isNew() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3945, new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Only the exact string "1" is true; null, "0", " 1" or any other value gives false.
            return "1".equals(isNew);
        }
    }

}
