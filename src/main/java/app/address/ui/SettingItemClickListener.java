/*
 * Click listener for a settings row that routes to the URL it was built with. It jumps from the
 * settings fragment itself rather than from a context, after reporting the click to
 * instrumentation and auto-tracking.
 */
package app.address.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.SettingFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;

public final class SettingItemClickListener implements android.view.View.OnClickListener {
    public final com.dortefen.ralsavex.fragment.SettingFragment fragment;
    public final java.lang.String targetUrl;

    public SettingItemClickListener(com.dortefen.ralsavex.fragment.SettingFragment fragment, java.lang.String targetUrl) {
        this.fragment = fragment;
        this.targetUrl = targetUrl;
    }

    @Override
    public final void onClick(final android.view.View v) {
        com.dortefen.ralsavex.fragment.SettingFragment z = fragment;
        // Both the URL and the view are passed to patch dispatch, so a patch can act on the target
        // URL; when a patch takes the call, nothing is tracked or opened.
        if (!PatchProxy.proxy(new Object[]{targetUrl, v}, z, SettingFragment.changeQuickRedirect, false, 14991,
                new Class[]{String.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            RouteHelper.parseRouteBusFromString(targetUrl).jump2(z);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
