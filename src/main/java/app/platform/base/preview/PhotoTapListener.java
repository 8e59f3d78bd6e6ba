package app.platform.base.preview;

import android.view.View;

import com.ralsavex.uilib.image.zoomable.subscale.OnPhotoTapListener;

/**
 * A tap on the photo of an image page: handed to the pager adapter's click handling as a tap on the photo
 * view.
 */
public class PhotoTapListener implements OnPhotoTapListener {
    private final View.OnClickListener adapter;
    private final View photoView;

    public PhotoTapListener(View.OnClickListener adapter, View photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        adapter.onClick(photoView);
    }
}
