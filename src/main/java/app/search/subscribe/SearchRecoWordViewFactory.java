/*
 * Builds a tappable keyword chip for a flexbox row of recommended search words, and restarts the
 * search with that keyword when it is tapped. The chip is styled entirely in code, using the data
 * provider's activity as its context. The click handler first runs the optional caller listener
 * and reports the click. It then writes the keyword and search origin into the shared search
 * parameters, refreshes the filter for the current tab state and asks the presenter to reload that
 * tab, so the reload reads the new keyword.
 */
package app.search.subscribe;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.adapter.viewholder.ISearchResultViewHolderDataProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.gettable.activity.ZenneNexWallManager;

import app.home.util.ScreenUtils;
import app.search.feed.request.SearchResultParams;
import app.search.feed.request.SearchResultPresenter;
import app.search.result.listener.SearchResultTabState;
import app.search.trace.SearchTraceReporter;

public class SearchRecoWordViewFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static TextView createRecoWordView(final ISearchResultViewHolderDataProvider dataProvider, @NonNull final String keyword, final String searchFrom,
                                              @NonNull FlexboxLayout.LayoutParams layoutParams,
                                              int horizontalPadding,
                                              final View.OnClickListener clickListener) {
        // When the patch proxy reports isSupported, the patch supplies the TextView and none of
        // the code below runs; otherwise the normal body builds the chip.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataProvider, keyword, searchFrom, layoutParams, new Integer(horizontalPadding), clickListener}, null, changeQuickRedirect, true, 85078, new Class[]{ISearchResultViewHolderDataProvider.class, String.class, String.class, FlexboxLayout.LayoutParams.class, Integer.TYPE, View.OnClickListener.class}, TextView.class);
        if (proxy.isSupported) {
            return (TextView) proxy.result;
        }
        // The provider's activity is the Context for the new view, so the chip belongs to that
        // activity and its resources.
        final BaseActivity mActivity = dataProvider.getActivity();
        final TextView recoTv = new TextView(mActivity);
        recoTv.setClickable(true);
        recoTv.setFocusable(true);
        recoTv.setEllipsize(TextUtils.TruncateAt.END);
        recoTv.setLayoutParams(layoutParams);
        // Padding is horizontal only; the fixed 32 dp height set below, together with center
        // gravity, keeps the text vertically centred.
        recoTv.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        recoTv.setGravity(Gravity.CENTER);
        recoTv.setTextColor(UtilExport.APP.getColorById(R.color.f9));
        recoTv.setHeight(ScreenUtils.dipToPx(32.0F));
        // The size is already converted from 12 dp to pixels, so it is passed with COMPLEX_UNIT_PX
        // to avoid scaling it a second time.
        recoTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12.0F));
        recoTv.setBackgroundResource(R.drawable.ag2);
        recoTv.setText(keyword);
        recoTv.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85079, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The caller's listener is optional and runs before the search parameters change,
                // so it still sees the state from before this tap.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                ISearchResultManagerProvider providerRef = dataProvider.getSearchResultManagerProvider();
                // The click is reported with the tapped keyword before the loading indicator is
                // shown.
                SearchTraceReporter.sendTraceFromProvider(providerRef,
                        "PAGESEARCH", "searchRecoWordClick", "v0", keyword);
                dataProvider.getFragment().showLoading();

                SearchResultParams searchResultParams = providerRef.getSearchResultActivityManager(SearchResultParams.class);
                // The origin and keyword must be written before reloadPage below, because the
                // reload reads these shared parameters.
                searchResultParams.setSearchFrom(searchFrom);
                searchResultParams.setKeyword(keyword);

                SearchResultTabState searchResultTabState = providerRef.getSearchResultFragmentManager(SearchResultTabState.class);
                ZenneNexWallManager zenneNexWallManager = providerRef.getSearchResultActivityManager(ZenneNexWallManager.class);
                // The filter is refreshed for the same tab state object that is reloaded next;
                // false is passed through unchanged.
                zenneNexWallManager.refreshFilter(searchResultTabState, false);
                SearchResultPresenter searchResultPresenter = providerRef.getSearchResultActivityManager(
                        SearchResultPresenter.class);
                searchResultPresenter.reloadPage(searchResultTabState);

                // Closes the instrumentation span that onClickEventEnter opened at the start of
                // onClick.
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return recoTv;
    }
}
