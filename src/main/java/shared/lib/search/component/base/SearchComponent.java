package shared.lib.search.component.base;

// A part of the component result page (NativeSearchResultActivityV4) that SearchServiceLocator creates; it reaches its siblings and the page's managers through get2.

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;

import search.result.core.ActivityBinder;

public abstract class SearchComponent extends ActivityBinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchComponent(NativeAbsSearchResultActivity activity) {
        super(activity);
    }
}
