package app.platform.base.preview;

import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import com.ralsavex.base.preview.LocalMediaPagerV2;
import com.ralsavex.base.preview.luxury.LuxuryLocalMediaPager;
import com.ralsavex.uilib.image.IImageLongClickListener;

/**
 * A long press on the photo of an image page (LocalMediaPagerV2, LuxuryLocalMediaPager,
 * CyLocalMediaPager): the pager's image long-click listener gets the page's position. The press is
 * always consumed.
 */
public class PhotoLongClickListener implements View.OnLongClickListener {
    private final PagerAdapter adapter;
    private final int position;

    public PhotoLongClickListener(PagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        IImageLongClickListener listener = findListener(v);
        if (listener != null) {
            listener.onImageLongClick(position);
        }
        return true;
    }

    /** The image long-click listener of the pager that holds the pressed view. */
    static IImageLongClickListener findListener(View view) {
        ViewParent parent = view != null ? view.getParent() : null;
        while (parent != null) {
            if (parent instanceof LocalMediaPagerV2) {
                return ((LocalMediaPagerV2) parent).imageLongClickListener;
            }
            if (parent instanceof LuxuryLocalMediaPager) {
                return ((LuxuryLocalMediaPager) parent).imageLongClickListener;
            }
            if (parent instanceof com.ralsavex.module.community.common.preview.CyLocalMediaPager) {
                return ((com.ralsavex.module.community.common.preview.CyLocalMediaPager) parent).imageLongClickListener;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
