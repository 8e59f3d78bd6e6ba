package shared.lib.search;

// The retry of the component result page's placeholder: loads the search again; used by NativeSearchResultActivityV4.initPlaceHolder.

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.NativeSearchResultActivityV4;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;

public class PlaceHolderRetryListener implements com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final NativeSearchResultActivityV4 page;

    public PlaceHolderRetryListener(NativeSearchResultActivityV4 page) {
        this.page = page;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        page.reloadData();
    }
}
