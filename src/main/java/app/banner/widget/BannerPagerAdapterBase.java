package app.banner.widget;

import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.fragment.myself.v4.banner.Banner;

import java.util.List;

/**
 * Keeps the given list by reference; subclasses load each item's image and bind its view. As a
 * Banner's adapter it has one page per item.
 */
public abstract class BannerPagerAdapterBase<T> implements Banner.BannerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<T> items;

    public BannerPagerAdapterBase(List<T> items) {
        this.items = items;
    }

    public abstract void loadImage(ImageView iv, T data);

    public abstract void bindItemView(View v, T data, int currentItem);

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /** Fills one page: its image first, then the rest of its views. */
    @Override
    public void bindView(View itemView, int position) {
        T data = items.get(position);
        if (itemView instanceof ImageView) {
            loadImage((ImageView) itemView, data);
        }
        bindItemView(itemView, data, position);
    }

}
