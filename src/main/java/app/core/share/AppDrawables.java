package app.core.share;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class AppDrawables {

    public static final int goods_item_shape = R.drawable.goods_item_shape;

    private AppDrawables() {
    }
}
