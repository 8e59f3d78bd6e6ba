package app.common.base.pager;

import android.view.View;
import android.view.ViewParent;

import com.ralsavex.base.preview.OriginalImagePager;

/**
 * A long press on an original-image page: the pager's image long-click listener gets the page's
 * position. The press is always consumed.
 */
public class MediaLongClickListener implements View.OnLongClickListener {
    private final OriginalImagePager.MediaPagerAdapter adapter;
    private final int position;

    public MediaLongClickListener(OriginalImagePager.MediaPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        OriginalImagePager pager = findPager(v);
        if (pager != null && pager.imageLongClickListener != null) {
            pager.imageLongClickListener.onImageLongClick(position);
        }
        return true;
    }

    /** The pager that holds the pressed view. */
    static OriginalImagePager findPager(View view) {
        ViewParent parent = view != null ? view.getParent() : null;
        while (parent != null) {
            if (parent instanceof OriginalImagePager) {
                return (OriginalImagePager) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
