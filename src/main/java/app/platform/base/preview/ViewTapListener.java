package app.platform.base.preview;

import android.view.View;

import com.ralsavex.uilib.image.zoomable.subscale.OnViewTapListener;

/**
 * A tap beside the photo of an image page: handled like a tap on the photo view.
 */
public class ViewTapListener implements OnViewTapListener {
    private final View.OnClickListener adapter;
    private final View photoView;

    public ViewTapListener(View.OnClickListener adapter, View photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        adapter.onClick(photoView);
    }
}
