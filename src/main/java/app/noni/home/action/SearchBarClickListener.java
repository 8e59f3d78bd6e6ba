/*
 * Handles a click on the home search bar. When the adapter's wisdom-word config carries materials,
 * it opens the search page prefilled with the material's placeholder and jump URL, then sends a
 * click tracking event. The adapter supplies the config, page id, activity and tab params. The
 * work sits between instrumentation enter and exit calls, behind two PatchProxy checks.
 */
package app.noni.home.action;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.search.WisdomWordConfigVo;
import com.dortefen.ralsavex.vo.search.WisdomWordMaterialVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.Map;

public final class SearchBarClickListener implements View.OnClickListener {
    public final SearchDefaultWordAdapter presenter;

    public SearchBarClickListener(SearchDefaultWordAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        SearchDefaultWordAdapter presenter = this.presenter;
        // If a patch handles the listener as a whole, nothing below runs, not even the
        // instrumentation calls.
        if (!PatchProxy.proxy(new Object[]{presenter, v}, null, SearchDefaultWordAdapter.changeQuickRedirect, true, 45069,
                new Class[]{SearchDefaultWordAdapter.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The second check covers the adapter's own click method. If that method is patched,
            // only the enter and exit instrumentation runs.
            if (!PatchProxy.proxy(new Object[0], presenter, SearchDefaultWordAdapter.changeQuickRedirect, false, 45052,
                    new Class[0], void.class).isSupported) {
                WisdomWordConfigVo config = presenter.getWisdomConfig();
                // With no config, or a config without materials, the click does nothing beyond
                // instrumentation.
                if (config != null) {
                    WisdomWordMaterialVo materials = config.getMaterials();
                    if (materials != null) {
                        // Open the search page prefilled with the hint word.
                        RouteBus bus = RouteHelper.newRoute().setTradeLine("core").setPageType("search").setAction("jump")
                                .putString("from", "14");
                        String placeholder = materials.getPlaceholder();
                        // A null placeholder becomes an empty hint text for routing. The tracking
                        // step below still puts the raw, possibly null, value under keyword.
                        bus.putString("searchWordHintText", placeholder == null ? "" : placeholder)
                                .putString("searchWordHintJumpUrl", materials.getJumpUrl())
                                .putString("searchFromPageId", presenter.getPageId()).navigate(presenter.getActivity());
                        String pageId = presenter.getPageId();
                        Map<String, String> params = presenter.getTabParams();
                        params.put("keyword", materials.getPlaceholder());
                        Map trackParams = StringUtils2.newMap("sectionId", "101");
                        trackParams.put("sortId", String.valueOf(0));
                        trackParams.put("sortName", "\u641c\u7d22\u680f");
                        // putAll runs after the fixed entries, so a tab param named sectionId or
                        // sortId replaces "101" or "0".
                        trackParams.putAll(params);
                        LegoTracker.INSTANCE.trace("zpmclick", pageId, trackParams);
                    }
                }
            }
            // Reached only when the outer patch check passed, pairing with the onClickEventEnter
            // call above.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
