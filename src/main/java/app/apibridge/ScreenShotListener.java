/*
 * Reports web page screenshot results. A successful shot is traced through LegoUtils2 with the
 * page id, the shot URL, a t value of "15" and a timestamp. A missing permission is reported to
 * ApmLog with its source and the page id. Each callback returns early when a patch handles it.
 */
package app.apibridge;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.screenshot.IOnScreenShotListener;

import app.apm.log.ApmLog;
import app.util.LegoUtils2;
import app.util.text.StringUtils2;

/**
 * 网页截屏结果监听
 */
public class ScreenShotListener implements IOnScreenShotListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The host is not kept; this listener holds no state.
     */
    public ScreenShotListener(AppHelper host) {
    }

    @Override
    public void onShotSuccess(@NonNull String shotUrl, @NonNull String pageId) {
        if (PatchProxy.proxy(new Object[]{shotUrl, pageId}, this, changeQuickRedirect, false, 225,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        LegoUtils2.trace("screenshot",pageId,"shoturl",shotUrl,"t","15","timestamp", StringUtils2.appendTimeMillis(StringUtils2.newBuilder("")));
    }

    @Override
    public void noPermissions(@NonNull String from, @NonNull String pageId) {
        if (PatchProxy.proxy(new Object[]{from, pageId}, this, changeQuickRedirect, false, 224,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // The from value is reported under the key "url", next to the page id.
        ApmLog.report("screenshot", "noPermissions", "url", from, "pageId", pageId);
    }
}
