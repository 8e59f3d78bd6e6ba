/*
 * Retry handler for the placeholder on the search fail-or-empty card. On retry, when no patch
 * takes over and the result's empty type is 1, it shows the fragment's loading state and asks the
 * search presenter to reload the first page for the current tab state. Any other empty type does
 * nothing.
 */
package search.result.listener;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.searchresult.adapter.viewholder.AbsSearchResultBaseViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultFailOrEmptyViewHolderV2;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.search.feed.request.SearchResultPresenter;
import app.search.result.listener.SearchResultTabState;

import java.util.Objects;

public final class RetryCallback implements PlaceHolderCallback {
    public final SearchResultFailOrEmptyViewHolderV2 holder;
    public final ISearchResultManagerProvider managerProvider;
    public final SearchResultVo resultVo;

    public RetryCallback(SearchResultFailOrEmptyViewHolderV2 searchResultFailOrEmptyViewHolderV2, SearchResultVo searchResultVo, ISearchResultManagerProvider iSearchResultManagerProvider) {
        this.holder = searchResultFailOrEmptyViewHolderV2;
        this.resultVo = searchResultVo;
        this.managerProvider = iSearchResultManagerProvider;
    }

    @Override // com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
    public final void onRetry(IPlaceHolderLayout.State state) {
        AbsSearchResultBaseViewHolder absSearchResultBaseViewHolder = this.holder;
        SearchResultVo searchResultVo = this.resultVo;
        ISearchResultManagerProvider iSearchResultManagerProvider = this.managerProvider;
        Objects.requireNonNull(absSearchResultBaseViewHolder);
        // The patch check runs first and short-circuits, so getEmptyType is not read when a patch
        // handles the retry. Only empty type 1 triggers a reload, and the state argument is used
        // only in the patch call.
        if (!PatchProxy.proxy(new Object[]{searchResultVo, iSearchResultManagerProvider, state}, absSearchResultBaseViewHolder, SearchResultFailOrEmptyViewHolderV2.changeQuickRedirect, false, 85256, new Class[]{SearchResultVo.class, ISearchResultManagerProvider.class, IPlaceHolderLayout.State.class}, Void.TYPE).isSupported && searchResultVo.getEmptyType() == 1) {
            // Loading is shown before the reload request is issued.
            absSearchResultBaseViewHolder.mDataProvider.getFragment().showLoading();
            // The tab state comes from the fragment-level manager and the presenter from the
            // activity-level one, and reloadFirstPage receives that tab state.
            SearchResultTabState searchResultTabState = iSearchResultManagerProvider.getSearchResultFragmentManager(SearchResultTabState.class);
            iSearchResultManagerProvider.getSearchResultActivityManager(SearchResultPresenter.class).reloadFirstPage(searchResultTabState);
        }
    }
}
