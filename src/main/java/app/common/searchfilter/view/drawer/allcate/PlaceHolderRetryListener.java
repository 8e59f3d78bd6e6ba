package app.common.searchfilter.view.drawer.allcate;

import com.ralsavex.searchfilter.view.drawer.allcate.FenroVanViewV2;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

/**
 * Retry on the placeholder: requests the categories again.
 */
public class PlaceHolderRetryListener implements PlaceHolderCallback {
    public final FenroVanViewV2 pgCateView;

    public PlaceHolderRetryListener(FenroVanViewV2 pgCateView) {
        this.pgCateView = pgCateView;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        pgCateView.loadCates();
    }
}
