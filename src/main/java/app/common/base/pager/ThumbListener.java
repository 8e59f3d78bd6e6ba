package app.common.base.pager;

import android.view.View;

import com.ralsavex.base.preview.OriginalImagePager;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.loader.ImageLoader;

/**
 * Follows the thumbnail of an original-image page on the wheel: progress (0-100) while it loads;
 * the wheel is hidden once the thumbnail is shown or has failed.
 */
public class ThumbListener implements ImageLoader.ThumbCallback {
    private final OriginalImagePager.MediaPagerAdapter adapter;
    private final ProgressWheel wheel;

    public ThumbListener(OriginalImagePager.MediaPagerAdapter adapter, ProgressWheel wheel) {
        this.adapter = adapter;
        this.wheel = wheel;
    }

    @Override
    public void onSuccess() {
        wheel.setVisibility(View.GONE);
    }

    @Override
    public void onFail(Throwable error) {
        wheel.setVisibility(View.GONE);
    }

    @Override
    public void onProgress(int progress) {
        wheel.setProgress(progress * 360 / 100);
        wheel.setText(progress + "%");
    }
}
