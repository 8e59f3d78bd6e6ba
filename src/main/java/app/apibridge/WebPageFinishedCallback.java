/*
 * When a web container finishes loading a page, records its scene key: QuestionNaireManager keeps
 * the latest key, and ListCache maps the current top activity to it. Both steps are skipped when a
 * patch on AppHelper's redirect takes the call, and the ListCache step alone is skipped when
 * ListCache's own patch takes it.
 */
package app.apibridge;

import android.app.Activity;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.QuestionNaireManager;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.container.widget.WebContainerLayout;
import com.ralsavex.module.webview.init.delegate.WebViewClientDelegateCallback;

import app.cache2.ListCache;

public final class WebPageFinishedCallback implements WebViewClientDelegateCallback {

    public static final WebPageFinishedCallback instance = new WebPageFinishedCallback();

    @Override
    public void onPageFinished(WebContainerLayout view, String sceneKey, boolean success) {
        // The success flag is boxed as a Byte of 1 or 0 for PatchProxy's argument array and is not
        // used otherwise.
        if (!PatchProxy.proxy(new Object[]{view, sceneKey, new Byte(success ? (byte) 1 : (byte) 0)}, null,
                AppHelper.changeQuickRedirect, true, 191,
                new Class[]{WebContainerLayout.class, String.class, boolean.class}, void.class).isSupported) {
            QuestionNaireManager.getInstance().sceneKey = sceneKey;
            ListCache listCache = ListCache.getInstance();
            if (!PatchProxy.proxy(new Object[]{sceneKey}, listCache, ListCache.changeQuickRedirect, false, 1554,
                    new Class[]{String.class}, void.class).isSupported) {
                Activity topActivity = UtilExport.APP.getTopActivity();
                // The entry is keyed by whichever activity is on top at callback time, so a later
                // page finish in that activity stores its scene key in place of the earlier one.
                listCache.activityTitles.put(topActivity, sceneKey);
            }
        }
    }
}
