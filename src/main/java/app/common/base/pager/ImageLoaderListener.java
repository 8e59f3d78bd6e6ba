package app.common.base.pager;

import android.view.View;

import com.ralsavex.base.preview.OriginalImagePager;
import com.ralsavex.uilib.common.ProgressTextView;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.loader.ImageLoader;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.view.BigImageView;

import java.io.File;

/**
 * Follows the loading of an original image: the progress (0-100) goes to the wheel and the "view
 * original" text; once the image is there both are hidden. On an error the wheel is hidden and the
 * text stays so the user can try again.
 */
public class ImageLoaderListener implements ImageLoader.LoadCallback {
    private final OriginalImagePager.MediaPagerAdapter adapter;
    private final BigImageView imageView;
    private final ProgressTextView progressTextView;
    private final ProgressWheel wheel;

    public ImageLoaderListener(OriginalImagePager.MediaPagerAdapter adapter, BigImageView imageView,
                               ProgressTextView progressTextView, ProgressWheel wheel) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.progressTextView = progressTextView;
        this.wheel = wheel;
    }

    @Override
    public void onCacheHit(File image) {
        hideProgress();
    }

    @Override
    public void onCacheMiss(File image) {
    }

    @Override
    public void onStart() {
        wheel.setVisibility(View.VISIBLE);
        wheel.setProgress(0);
        wheel.setText("0%");
        progressTextView.setProgress(0);
    }

    @Override
    public void onProgress(int progress) {
        // progress runs from 0 to 100; the wheel sweeps 0 to 360.
        wheel.setProgress(progress * 360 / 100);
        wheel.setText(progress + "%");
        progressTextView.setProgress(progress);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onSuccess(File image) {
        hideProgress();
    }

    @Override
    public void onError(Exception error) {
        wheel.setVisibility(View.GONE);
        progressTextView.setProgress(0);
        progressTextView.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        wheel.setVisibility(View.GONE);
        progressTextView.setVisibility(View.GONE);
    }
}
