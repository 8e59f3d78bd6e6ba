package app.search.subscribe;

import android.view.View;

import com.dortefen.ralsavex.vo.subscription.SearchSubscriptionVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.adapter.viewholder.ISearchResultViewHolderDataProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.zzrouter.core.RouterBuilder;

import app.search.feed.request.SearchResultParams;

/**
 * Subscribe block of the search result list: opens the add-subscription page for the current
 * search and tracks when the subscribe button is shown and clicked.
 */
public final class SearchSubscriptionHelper {

    private SearchSubscriptionHelper() {
    }

    /**
     * Maps the subscribe state to the tracked type: "2" to "3", "4" to "0", "3" to "2".
     * Other values pass through unchanged.
     */
    static String toTraceType(String subscribeState) {
        if ("2".equals(subscribeState)) {
            return "3";
        } else if ("4".equals(subscribeState)) {
            return "0";
        } else if ("3".equals(subscribeState)) {
            return "2";
        }
        return subscribeState;
    }

    /**
     * Tracks that the subscribe button of the given state was shown.
     */
    public static void trackSubscribeShown(ISearchResultViewHolderDataProvider dataProvider, String subscribeState) {
        if (dataProvider == null) {
            return;
        }
        SearchTracker.track(dataProvider.getFragment(), "pageListing", "subscibeButtonShow",
                "type", toTraceType(subscribeState));
    }

    /**
     * Tracks the click and opens the add-subscription page with the current keyword and category.
     * Does nothing when the page is gone.
     */
    public static void onSubscribeClicked(ISearchResultViewHolderDataProvider dataProvider, View view, String subscribeState) {
        if (dataProvider == null) {
            return;
        }
        BaseActivity activity = dataProvider.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        SearchSubscriptionVo subscriptionVo = new SearchSubscriptionVo();
        ISearchResultManagerProvider provider = dataProvider.getSearchResultManagerProvider();
        SearchResultParams params = provider == null ? null
                : provider.getSearchResultActivityManager(SearchResultParams.class);
        if (params != null) {
            subscriptionVo.setKey(params.getKeyword());
            subscriptionVo.setCateID(params.getCateId());
            subscriptionVo.setPriceMin(params.getMinPrice());
            subscriptionVo.setPriceMax(params.getMaxPrice());
        }

        SearchTracker.track(dataProvider.getFragment(), "pageListing", "subscibeButtonClicked",
                "type", toTraceType(subscribeState));

        RouterBuilder.create().setTradeLine("core").setPageType("addSubscription")
                .putParam("subscriptionSearchVo", subscriptionVo)
                .putString("fromPage", "fromSearch")
                .setAction("jump")
                .navigate(activity);
    }
}
