/*
 * Closes a search-filter drop-down container when a view is clicked. onClick first offers the call
 * to the patch proxy. Only if no patch supports it does it report the click to
 * NBSActionInstrumentation and AutoTrackClick, then ask the container to hide its menu between the
 * enter and exit calls.
 */
package app.search.filter.dropdown;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer;

public final class DropDownMenuClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so each listener closes the same container for its whole life.
     */
    public final SearchFilterDropDownMenuContainer container;

    public DropDownMenuClickListener(SearchFilterDropDownMenuContainer container) {
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        // The container and the view go in as the proxy's argument array, with a null target and
        // the static flag set. This matches a static form taking (container, view); a true
        // isSupported skips everything below.
        SearchFilterDropDownMenuContainer container = this.container;
        ChangeQuickRedirect changeQuickRedirect = SearchFilterDropDownMenuContainer.changeQuickRedirect;
        // Robust hotfix hook: a loaded patch may take over this call
        if (!PatchProxy.proxy(new Object[]{container, v}, null, SearchFilterDropDownMenuContainer.changeQuickRedirect, true,
                72205, new Class[]{SearchFilterDropDownMenuContainer.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            container.hideMenu(true);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
