package shared.module.searchresult.tab;

// Retry from a V5 tab page's placeholder: runs the search again; attached by BaseSearchResultTabFragmentV5.showLoadingPlaceHolder.

import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class PlaceHolderClickListener implements PlaceHolderCallback {

    public final BaseSearchResultTabFragmentV5 fragment;

    public PlaceHolderClickListener(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        fragment.onSearchFilterChanged("3");
    }
}
