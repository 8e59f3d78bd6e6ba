package app.main.ui.fragment.info.eagle.media;

import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import com.dortefen.ralsavex.fragment.info.eagle.media.EagleInfoMediaPager;
import com.ralsavex.uilib.image.IImageLongClickListener;

/**
 * A long press on a picture page of EagleInfoMediaPager: the pager's image long-click listener
 * gets the page's position. The press is always consumed, with or without a listener.
 */
public class LongClickListener implements View.OnLongClickListener {

    private final PagerAdapter adapter;
    private final int position;

    public LongClickListener(PagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ViewParent parent = v != null ? v.getParent() : null;
        while (parent != null && !(parent instanceof EagleInfoMediaPager)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            IImageLongClickListener listener = ((EagleInfoMediaPager) parent).longClickListener;
            if (listener != null) {
                listener.onImageLongClick(position);
            }
        }
        return true;
    }
}
