package app.common.search.view.drawer.allcate;

import com.ralsavex.searchfilter.view.drawer.allcate.FenroVanView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

/**
 * Retry on the placeholder: loads all categories again.
 */
public class SearchPgCateViewPlaceHolderListener implements PlaceHolderCallback {
    public final FenroVanView pgCateView;

    public SearchPgCateViewPlaceHolderListener(FenroVanView pgCateView) {
        this.pgCateView = pgCateView;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        pgCateView.loadAllCates();
    }
}
