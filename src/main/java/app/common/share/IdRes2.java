package app.common.share;

import com.dortefen.ralsavex.R;

/**
 * View id resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class IdRes2 {

    public static final int kongjian_icon = R.id.kongjian_icon;
    public static final int pengyouquan_icon = R.id.pengyouquan_icon;
    public static final int poster_share_icon = R.id.poster_share_icon;
    public static final int weibo_icon = R.id.weibo_icon;
    public static final int weixin_icon = R.id.weixin_icon;

    private IdRes2() {
    }
}
