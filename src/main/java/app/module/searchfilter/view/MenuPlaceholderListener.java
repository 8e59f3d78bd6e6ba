package app.module.searchfilter.view;

import com.ralsavex.searchfilter.view.SearchCoreFilterItemViewModelMenuV3;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

/**
 * A tap on the model menu's (v3) failure placeholder: runs the request that failed again, once.
 */
public class MenuPlaceholderListener implements PlaceHolderCallback {

    private final SearchCoreFilterItemViewModelMenuV3 menu;

    public MenuPlaceholderListener(SearchCoreFilterItemViewModelMenuV3 menu) {
        this.menu = menu;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        Runnable retry = menu.pendingRunnable;
        if (retry != null) {
            menu.pendingRunnable = null;
            retry.run();
        }
    }
}
