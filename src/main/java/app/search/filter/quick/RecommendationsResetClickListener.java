/*
 * Resets a quick height-recommendations menu on click. The patch proxy is consulted first. With no
 * supporting patch, the click is reported to NBSActionInstrumentation and AutoTrackClick, and the
 * menu's reset runs between the enter and exit calls, so that instrumentation spans the reset.
 */
package app.search.filter.quick;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.searchfilter.module.quickfilter.QuickHeightRecommendationsMenu;

public final class RecommendationsResetClickListener implements View.OnClickListener {
    public final QuickHeightRecommendationsMenu menu;

    public RecommendationsResetClickListener(QuickHeightRecommendationsMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        QuickHeightRecommendationsMenu menu = this.menu;
        ChangeQuickRedirect changeQuickRedirect = QuickHeightRecommendationsMenu.changeQuickRedirect;
        // Robust hotfix hook: a loaded patch may take over this call
        if (!PatchProxy.proxy(new Object[]{menu, v}, null, QuickHeightRecommendationsMenu.changeQuickRedirect, true,
                72001, new Class[]{QuickHeightRecommendationsMenu.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Runs only on the unpatched path; a patch supporting the static (menu, view) form
            // replaces the tracking and the reset together.
            menu.reset();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
