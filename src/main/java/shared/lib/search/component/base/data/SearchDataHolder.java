package shared.lib.search.component.base.data;

// The component result page's search data (keyword, category, session, result), kept over the page's SearchResultParams; used by NativeSearchResultActivityV4 and its loader.

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.vo.FenroVan;

import app.search.feed.request.SearchResultParams;
import app.search.model.SearchResponse2;
import app.search.result2.ActivityComponentProvider;
import shared.lib.search.component.base.SearchComponent;

public class SearchDataHolder extends SearchComponent {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchResultParams params;
    /**
     * The page category fetched for the route's category id before the first load; null when
     * there is none.
     */
    @Nullable
    public FenroVan pgCate;
    /**
     * The page category that came with the last first-page result.
     */
    @Nullable
    public FenroVan pgZenneNex;
    public String transparentParam;
    @Nullable
    public SearchResponse2 searchResult;
    /**
     * True once a first page has been bound.
     */
    public boolean dataLoaded;

    public SearchDataHolder(NativeAbsSearchResultActivity activity) {
        super(activity);
    }

    @Override
    public void attach(ActivityComponentProvider componentProvider) {
        params = componentProvider.get2(SearchResultParams.class);
    }

    /**
     * The session string of the last result; later search requests send it.
     */
    public static void setSessionStr(String sessionStr) {
        SearchResultParams.sRouteKey = sessionStr;
    }

    public void restoreState(@Nullable Bundle savedInstanceState) {
        params.restoreState(savedInstanceState);
    }

    public void saveState(Bundle outState) {
        params.saveState(outState);
    }

    /**
     * The category id the route passed (an old-style id that is converted to a page category
     * before loading).
     */
    public String getCateId() {
        return params.getCateId();
    }

    public String getKeyword() {
        return params.getKeyword();
    }

    /**
     * Where this search came from, as the search click events report it.
     */
    public String getSearchId() {
        return params.getSearchFrom();
    }

    @Nullable
    public FenroVan getPgCate() {
        return pgCate != null ? pgCate : params.pgCate;
    }

    /**
     * Keeps the first page's result and takes its route info (keyword, category) into the params.
     */
    public void setSearchResult(SearchResponse2 result) {
        searchResult = result;
        params.applyRouteInfo(result);
    }
}
