/*
 * Click handler for the search result empty view: it parses the captured route string with
 * RouteHelper and navigates from the provider's this$0, wrapped in the click instrumentation
 * calls. PatchProxy can take over the click, using the provider as receiver.
 */
package app.searchresult;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.NativeSearchResultActivityV5;

import app.router.RouteHelper;

import java.util.Objects;

public final class SearchResultClickListener implements View.OnClickListener {
    public final NativeSearchResultActivityV5.EmptyViewProvider f$0;
    public final String f$1;

    public SearchResultClickListener(NativeSearchResultActivityV5.EmptyViewProvider emptyViewProvider, String str) {
        this.f$0 = emptyViewProvider;
        this.f$1 = str;
    }

    @Override
    public final void onClick(View view) {
        NativeSearchResultActivityV5.EmptyViewProvider emptyViewProvider = this.f$0;
        String str = this.f$1;
        // A null provider throws NullPointerException here, before any patch check or
        // instrumentation.
        Objects.requireNonNull(emptyViewProvider);
        if (!PatchProxy.proxy(new Object[]{str, view}, emptyViewProvider, NativeSearchResultActivityV5.EmptyViewProvider.changeQuickRedirect, false, 85063, new Class[]{String.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // The route text is fixed per listener, so every click on this view goes to the same
            // target.
            RouteHelper.parse(str).navigate(emptyViewProvider.this$0);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
