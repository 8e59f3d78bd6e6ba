package app.common.base.pager;

import android.view.View;

import com.ralsavex.base.preview.OriginalImagePager;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.view.BigImageView;

/**
 * Shows the loading bar of an original-image page while its BigImageView is busy and hides it
 * when the image is loaded.
 */
public class BusyListener implements BigImageView.BusyCallback {
    private final OriginalImagePager.MediaPagerAdapter adapter;
    private final ZZProgressBar loadingProgress;

    public BusyListener(OriginalImagePager.MediaPagerAdapter adapter, ZZProgressBar loadingProgress) {
        this.adapter = adapter;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public void onStart() {
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinish() {
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
        }
    }
}
