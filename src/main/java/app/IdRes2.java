package app;

import com.dortefen.ralsavex.R;

/**
 * View id resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class IdRes2 {

    public static final int iv_poster_share = R.id.iv_poster_share;
    public static final int rec_poster_share_layout_channel_container = R.id.rec_poster_share_layout_channel_container;
    public static final int tv_edit_goods_share = R.id.tv_edit_goods_share;
    public static final int tv_poster_share_layout_cancel = R.id.tv_poster_share_layout_cancel;

    private IdRes2() {
    }
}
