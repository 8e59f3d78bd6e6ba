/*
 * Handles the "core"/"changeSearchResultTab" route by scrolling the search result page to the top
 * and then switching it to the tab named in the route. The router fills tabId from the route's
 * parameters, and onInvoked forwards it to the data provider given at construction.
 */
package app.search.subscribe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.adapter.viewholder.ISearchResultViewHolderDataProvider;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.route.base.InvokeRoute;

public class SearchTabRouteHandler extends InvokeRoute {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ISearchResultViewHolderDataProvider dataProvider;

    public SearchTabRouteHandler() {
        // This constructor leaves dataProvider null, and onInvoked calls the provider, so an
        // invoked handler needs to be built with a provider.
        this(null);
    }

    public SearchTabRouteHandler(ISearchResultViewHolderDataProvider dataProvider) {
        super("core", "changeSearchResultTab");
        this.dataProvider = dataProvider;
    }

    @RouteParam
    public String tabId;

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus action) {
        if (PatchProxy.proxy(new Object[]{context, action}, this, changeQuickRedirect, false, 85067, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        // The page is scrolled first and the tab is switched second; true is handed to the
        // provider along with the tab id.
        dataProvider.scrollTopWithoutList();
        dataProvider.changeSearchResultTab(tabId, true);
    }
}
