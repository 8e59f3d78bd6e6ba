package shared.lib.search.component.base.data;

// Starts the component result page's first search through the page's SearchResultPresenter; used by NativeSearchResultActivityV4.loadSearchData.

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;

import app.search.feed.request.SearchResultPresenter;
import app.search.result2.ActivityComponentProvider;
import shared.lib.search.component.base.SearchComponent;

public class SearchLoader extends SearchComponent {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchDataHolder dataHolder;
    public SearchResultPresenter presenter;

    public SearchLoader(NativeAbsSearchResultActivity activity) {
        super(activity);
    }

    @Override
    public void attach(ActivityComponentProvider componentProvider) {
        dataHolder = componentProvider.get2(SearchDataHolder.class);
        presenter = componentProvider.get2(SearchResultPresenter.class);
    }

    /**
     * Requests the first page; a fetched page category goes into the request, and the saved tab
     * id, if any, is requested again.
     */
    public void loadData(@Nullable Bundle savedInstanceState) {
        if (dataHolder.pgCate != null) {
            dataHolder.params.pgCate = dataHolder.pgCate;
        }
        presenter.loadInitialResult(savedInstanceState);
    }
}
