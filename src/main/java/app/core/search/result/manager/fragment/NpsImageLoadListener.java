package app.core.search.result.manager.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ralsavex.uilib.util.UIImageUtils;

import app.search.result.listener.SearchBannerCateController;
import app.search.result.listener.SearchResultTabState;

/**
 * Puts the downloaded NPS entry icon into the controller's NPS view. The icon is shown only while
 * the controller still holds an NPS element and the tab is not in compare mode (leaving compare
 * mode shows it again); a failed download hides the view.
 */
public class NpsImageLoadListener implements UIImageUtils.IProxyListener<Bitmap> {

    private final SearchBannerCateController controller;

    public NpsImageLoadListener(SearchBannerCateController controller) {
        this.controller = controller;
    }

    @Override
    public void onRespSuccess(Bitmap bitmap) {
        ImageView npsImageView = controller.npsImageView;
        if (npsImageView == null || controller.npsElement == null || bitmap == null) {
            return;
        }
        npsImageView.setImageBitmap(bitmap);
        SearchResultTabState tabState = controller.fragment.getSearchResultFragmentManager(SearchResultTabState.class);
        boolean compareMode = tabState != null && tabState.compareMode.isCompareMode();
        npsImageView.setVisibility(compareMode ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onRespFailed(Exception e) {
        ImageView npsImageView = controller.npsImageView;
        if (npsImageView != null) {
            npsImageView.setVisibility(View.INVISIBLE);
        }
    }
}
