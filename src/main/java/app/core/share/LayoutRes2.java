package app.core.share;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutRes2 {

    public static final int item_goods_photo_album = R.layout.item_goods_photo_album;

    private LayoutRes2() {
    }
}
