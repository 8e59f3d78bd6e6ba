/*
 * Click listener for the privacy settings fragment that opens the personal information management
 * page. The URL comes from the static config and falls back to a built-in page when that value is
 * empty. The URL is then parsed into a route and navigated from the fragment's context.
 */
package app.address.ui;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.PrivacySettingFragment;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.router.RouteHelper;

public final class PrivacyClickListener implements android.view.View.OnClickListener {
    public final com.dortefen.ralsavex.fragment.PrivacySettingFragment fragment;

    public PrivacyClickListener(com.dortefen.ralsavex.fragment.PrivacySettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final android.view.View v) {
        com.dortefen.ralsavex.fragment.PrivacySettingFragment z = fragment;
        if (!PatchProxy.proxy(new Object[]{v}, z, PrivacySettingFragment.changeQuickRedirect, false, 14498,
                new Class[]{View.class}, void.class).isSupported) {
            // The enter and exit instrumentation calls bracket the auto-track report and the
            // navigation. They sit inside the patch check, so a patched click records neither.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            String s = StaticConfigDataUtils.INSTANCE.loadStaticConfig().personalInfoManagerUrl;
            if (UtilExport.STRING.isEmpty(s)) {
                s = "https://m.market.example/platform/platform_pages_v2/set-personal";
            }
            RouteHelper.parseRouteBusFromString(s).navigate(z.getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
