package shared.module.searchresult.manager.base.fragment;

// Request state of one V5 tab page (paging, recommend paging, saved search inputs) over its SearchResultTabState; registered in FragmentComponentProviderImpl.

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.searchresult.vo.SearchPgNameCate;

import app.search.result.listener.SearchResultTabState;
import app.search.result2.FragmentComponentProvider;
import search.result.core.FragmentBinder;

import java.util.List;

public class SearchRequestState extends FragmentBinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchResultTabState tabState;
    public String refreshMark = "0";
    public long requestId;
    public String brandWallWhiteListQuery;
    public boolean isLoading;
    public int pageIndex = 1;
    public boolean isRecommendLoading;
    public int recommendPageIndex;
    public boolean hasMoreRecommend = true;
    public String searchFrom;
    public ISearchFilterManager filterManager;
    public String keyword;
    public List historyList;
    public SearchPgNameCate pgNameCate;

    public SearchRequestState(AbsSearchResultTabFragment fragment) {
        super(fragment);
    }

    @Override
    public void bind(FragmentComponentProvider componentProvider) {
        tabState = componentProvider.get(SearchResultTabState.class);
    }

    public final void startFirstPage() {
        isLoading = true;
        pageIndex = 1;
        recommendPageIndex = 0;
        hasMoreRecommend = true;
        if (tabState != null) {
            tabState.brandWallWhite = brandWallWhiteListQuery;
        }
    }

    public boolean hasMore() {
        return !isLoading && tabState != null && tabState.hasMore;
    }

    public boolean hasMoreRecommend() {
        return hasMoreRecommend && !isRecommendLoading;
    }
}
