package app.share.manager;

import android.app.Activity;
import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.share.framework.PlatformCallback;

import app.util.impl.UtilRegistry;

/**
 * Base of the per-platform share handlers that ShareManager keeps (WeChat, Weibo, QQ, QZone).
 * The callback is not set by the constructor and must be assigned before share runs; subclasses
 * call it without a null check.
 */
public abstract class PlatformShareHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    public PlatformCallback callback;
    public Context context;

    public abstract void share(Activity activity, ShareParams params);

    public static abstract class ShareParams {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String content;
        public String title;
        public String link;

        // content cut to at most 200 characters
        public String getContent() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38371, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // Null and empty values come back as stored. The cut counts UTF-16 units, so a
            // surrogate pair spanning positions 199 and 200 is split.
            if (UtilRegistry.getStringUtil().isNullOrEmpty(this.content, false) || this.content.length() <= 200) {
                return this.content;
            }
            String str = this.content;
            return str.substring(0, 200);
        }

        // title cut to at most 200 characters
        public String getTitle() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38372, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // Same rule as getContent: null and short titles pass through, longer ones keep their
            // first 200 units.
            if (UtilRegistry.getStringUtil().isNullOrEmpty(this.title, false) || this.title.length() <= 200) {
                return this.title;
            }
            String str = this.title;
            return str.substring(0, 200);
        }
    }

    public PlatformShareHandler(Context context) {
        this.context = context;
    }
}
