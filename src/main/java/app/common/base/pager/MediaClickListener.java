package app.common.base.pager;

import android.view.View;

import com.ralsavex.base.preview.OriginalImagePager;

/**
 * A tap on an original-image page: handed to the adapter's click handling as a tap on the big image.
 */
public class MediaClickListener implements View.OnClickListener {
    private final OriginalImagePager.MediaPagerAdapter adapter;
    private final View imageView;

    public MediaClickListener(OriginalImagePager.MediaPagerAdapter adapter, View imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        adapter.onClick(imageView != null ? imageView : v);
    }
}
