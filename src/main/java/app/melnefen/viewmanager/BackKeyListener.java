/*
 * Routes an activity's hardware back key to its kit views. On a back press it asks the
 * KitViewManager for that activity's views and lets the first view that claims the key handle it.
 * Returning false leaves the event to the normal back handling.
 */
package app.melnefen.viewmanager;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView;

import java.util.Map;

/**
 * 返回按钮的点击事件
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final KitViewManager kitHost;
    public final Activity activity;

    public BackKeyListener(KitViewManager kitHost, Activity activity) {
        this.kitHost = kitHost;
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // If a Robust patch is installed for this method, its result replaces the body below. The
        // redirect field checked here is KitViewManager's, and no instance is passed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{kitHost, activity, v, keyCode, event}, null,
                KitViewManager.changeQuickRedirect, true, 96715,
                new Class[]{KitViewManager.class, Activity.class, View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the down event of the back key is handled, so the matching up event and every other
        // key return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Map<String, AbsMelneFenView> kitViews = kitHost.getKitViews(activity);
            if (kitViews == null || kitViews.isEmpty()) {
                return false;
            }
            // 交给第一个需要处理返回键的kit view
            for (AbsMelneFenView kitView : kitViews.values()) {
                if (kitView.shouldDealBackKey()) {
                    return kitView.onBackPressed();
                }
            }
        }
        return false;
    }
}
