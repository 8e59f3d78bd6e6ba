package app.banner.widget;

import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * Keeps the given list by reference; subclasses load each item's image and bind its view.
 */
public abstract class BannerPagerAdapterBase<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<T> items;

    public BannerPagerAdapterBase(List<T> items) {
        this.items = items;
    }

    public abstract void loadImage(ImageView iv, T data);

    public abstract void bindItemView(View v, T data, int currentItem);


}
