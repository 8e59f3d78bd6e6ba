/*
 * Click listener for the privacy settings fragment that opens the personalised recommendation
 * management page. Its URL comes from the static config's recommendation tag home URL and falls
 * back to a built-in page when that value is empty. The resolved URL is parsed into a route and
 * navigated from the fragment's context, after click instrumentation and auto-tracking are
 * recorded.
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

public final class RecommendManageClickListener implements android.view.View.OnClickListener {
    public final com.dortefen.ralsavex.fragment.PrivacySettingFragment fragment;

    public RecommendManageClickListener(com.dortefen.ralsavex.fragment.PrivacySettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final android.view.View v) {
        final com.dortefen.ralsavex.fragment.PrivacySettingFragment privacySettingFragment = fragment;
        // A patch for this method skips the tracking and the navigation entirely; dispatch uses
        // the fragment's redirect field, not one owned by this class.
        if (!PatchProxy.proxy(new Object[]{v}, privacySettingFragment, PrivacySettingFragment.changeQuickRedirect, false, 14499,
                new Class[]{View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            String url = StaticConfigDataUtils.INSTANCE.loadStaticConfig().individuationRecommendTagHomeUrl;
            if (UtilExport.STRING.isEmpty(url)) {
                url = "https://act.market.example/platform/platform-pages/recommend-manage?needHideHead=3";
            }
            RouteHelper.parseRouteBusFromString(url).navigate(privacySettingFragment.getContext());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
