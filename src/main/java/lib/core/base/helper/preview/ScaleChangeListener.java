package lib.core.base.helper.preview;

import android.view.View;
import android.view.ViewParent;

import com.ralsavex.base.preview.luxury.LuxuryLocalMediaPager;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;
import com.ralsavex.uilib.image.zoomable.subscale.OnScaleChangeListener;

/**
 * Zoom change on an image page of the luxury media pager: the head bar shows only while the photo
 * is at its fitted size (scale 1.0), the same rule the adapter applies when a page becomes primary.
 */
public class ScaleChangeListener implements OnScaleChangeListener {
    private final LuxuryLocalMediaPager.MediaPagerAdapterV2 adapter;
    private final ExcellentDraweeView photoView;

    public ScaleChangeListener(LuxuryLocalMediaPager.MediaPagerAdapterV2 adapter, ExcellentDraweeView photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        LuxuryLocalMediaPager pager = findPager(photoView);
        // A page not (or no longer) inside a pager has no head bar to update.
        if (pager == null) {
            return;
        }
        LuxuryLocalMediaPager.setHeadBarVisibleFor(pager, photoView.getScale() == 1.0f);
    }

    private static LuxuryLocalMediaPager findPager(View view) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof LuxuryLocalMediaPager) {
                return (LuxuryLocalMediaPager) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
