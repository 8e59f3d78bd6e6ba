package shared.module.searchresult.tab;

// Shows or hides a V5 tab page's loading placeholder for the filter manager; passed to it by BaseSearchResultTabFragmentV5.

import com.ralsavex.searchfilter.ISearchFilterUiDelegate;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class FilterUiDelegate implements ISearchFilterUiDelegate {

    public final BaseSearchResultTabFragmentV5 fragment;

    public FilterUiDelegate(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setLoading(boolean loading, boolean cancelable, boolean delay) {
        if (loading) {
            fragment.showLoadingPlaceHolder();
        } else if (fragment.placeHolderLayout != null) {
            fragment.placeHolderLayout.showSuccess();
        }
    }
}
