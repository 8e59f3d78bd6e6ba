package shared.module.searchresult.tab;

// Submit of a V5 tab page's filter drawer: searches again with the drawer's filters; bound by BaseSearchResultTabFragmentV5.

import com.ralsavex.searchfilter.view.drawer.OnSearchFilterDrawerSubmitClickListener;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragmentV5;

public class DrawerListener implements OnSearchFilterDrawerSubmitClickListener {

    public final BaseSearchResultTabFragmentV5 fragment;

    public DrawerListener(BaseSearchResultTabFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmitClick() {
        fragment.onSearchFilterChanged("3");
    }
}
