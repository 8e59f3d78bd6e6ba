package shared.module.searchfilter;

// Builds the search filter manager of a result tab page; used by BaseSearchResultTabFragmentV5.

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.searchfilter.ISearchFilterCateWallClickFeedWordCallback;
import com.ralsavex.searchfilter.ISearchFilterCateWallClickListener;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.ISearchFilterMenuStateChangedListener;
import com.ralsavex.searchfilter.ISearchFilterQuickFilterShowListener;
import com.ralsavex.searchfilter.ISearchFilterUiDelegate;
import com.ralsavex.searchfilter.ModuleLeftGroupDataProvider;
import com.ralsavex.searchfilter.SearchFilterRefreshManager;

public class SearchFilterManagerFactory {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static class Params {
        public Cancellable cancellable;
        public FragmentManager fragmentManager;
        public String searchFrom;
        public ISearchFilterMenuStateChangedListener closeCallback;
        public ISearchFilterChangeListener filterChangedListener;
        public ISearchFilterQuickFilterShowListener quickCallback;
        public ISearchFilterCateWallClickListener selectCallback;
        public SearchFilterRefreshManager.OnFilterDrawerRequestCallback requestCallback;
        public ISearchFilterChangeListener searchCallback;
        public ISearchFilterCateWallClickFeedWordCallback cateWallClickFeedWordCallback;
        public ModuleLeftGroupDataProvider.OnSearchFilterCoreModelLeftGroupDataLoadListener filterDataCallback;
        public String pageName;
        public String sourcePage;
        public String tracePage;
        public boolean searchResultMode;
        public boolean tabMode;
        public ISearchFilterUiDelegate uiDelegate;
    }

    public static class Builder {

        public static ChangeQuickRedirect changeQuickRedirect;

        public final Params params = new Params();

        public Builder setCancellable(Cancellable cancellable) {
            params.cancellable = cancellable;
            return this;
        }

        public Builder setFragmentManager(FragmentManager fragmentManager) {
            params.fragmentManager = fragmentManager;
            return this;
        }

        public Builder setSearchFrom(String searchFrom) {
            params.searchFrom = searchFrom;
            return this;
        }

        public Builder setCloseCallback(ISearchFilterMenuStateChangedListener closeCallback) {
            params.closeCallback = closeCallback;
            return this;
        }

        public Builder setFilterChangedListener(ISearchFilterChangeListener listener) {
            params.filterChangedListener = listener;
            return this;
        }

        public Builder setQuickCallback(ISearchFilterQuickFilterShowListener quickCallback) {
            params.quickCallback = quickCallback;
            return this;
        }

        public Builder setSelectCallback(ISearchFilterCateWallClickListener selectCallback) {
            params.selectCallback = selectCallback;
            return this;
        }

        public Builder setRequestCallback(SearchFilterRefreshManager.OnFilterDrawerRequestCallback requestCallback) {
            params.requestCallback = requestCallback;
            return this;
        }

        public Builder setSearchCallback(ISearchFilterChangeListener searchCallback) {
            params.searchCallback = searchCallback;
            return this;
        }

        public Builder setFilterDataCallback(ModuleLeftGroupDataProvider.OnSearchFilterCoreModelLeftGroupDataLoadListener callback) {
            params.filterDataCallback = callback;
            return this;
        }

        public Builder setPageName(String pageName) {
            params.pageName = pageName;
            return this;
        }

        public Builder setSourcePage(String sourcePage) {
            params.sourcePage = sourcePage;
            return this;
        }

        public Builder setTracePage(String tracePage) {
            params.tracePage = tracePage;
            return this;
        }

        public ISearchFilterManager build() {
            return new SearchFilterManager(params);
        }
    }
}
