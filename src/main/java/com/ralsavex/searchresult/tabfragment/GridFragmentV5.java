/*
 * Configures the grid tab of the search results by overriding hooks of
 * BaseSearchResultTabFragmentV5. On the first tab, status display, recommended words and load-more
 * are all switched off. On other tabs these depend on the adapter's state. Status display is
 * capped by the adapter's shown count, and each status that is shown is reported back through
 * onStatusShown. After the base views are set up, the banner view is tagged for ZPM tracking.
 */
package com.ralsavex.searchresult.tabfragment;

import android.os.Bundle;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zpm.ZPMManager;

public class GridFragmentV5 extends BaseSearchResultTabFragmentV5 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getTabName() {
        return "grid";
    }

    @Override
    public int getAdapterType() {
        return 1;
    }

    @Override
    public boolean shouldShowStatus(String viewState, boolean listPageNew) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewState, new Byte(listPageNew ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 58102, new Class[]{String.class, boolean.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The first tab never shows a status, whatever the view state.
        if (isFirstTab()) {
            return false;
        }
        // Cap: once statusShownCount exceeds 20 (for example 21), no further status is shown. At
        // 20 or below, the view state decides.
        if (adapter.statusShownCount > 20) {
            return false;
        }
        // Only a null or "0" view state shows the status, and the adapter is told so it can track
        // how often it appeared. For example, viewState "1" returns false and records nothing.
        if (viewState == null || "0".equals(viewState)) {
            adapter.onStatusShown();
            return true;
        }
        return false;
    }

    @Override
    public boolean isRecoWordEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58104, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Recommended words are offered on every tab except the first.
        return !isFirstTab();
    }

    @Override
    public boolean isLoadMoreAllowed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58103, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (isFirstTab()) {
            return false;
        }
        // Outside the first tab, loading more is allowed until the adapter reports it has no more
        // items.
        return !adapter.hasNoMore();
    }


    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 58100,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        super.initViews(view, savedInstanceState);
        // Runs after the base initViews and tags the banner as section "7" with item position 0
        // and a null third argument.
        ZPMManager.INSTANCE.markSection(bannerView, "7");
        ZPMManager.INSTANCE.markItem(bannerView, 0, null);
    }
}
