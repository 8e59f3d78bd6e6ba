package app.base.share;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class AppDrawables {

    public static final int icon_copy_link = R.drawable.icon_copy_link;
    public static final int icon_download = R.drawable.icon_download;
    public static final int icon_pengyouquan = R.drawable.icon_pengyouquan;
    public static final int icon_qq = R.drawable.icon_qq;
    public static final int icon_qzone = R.drawable.icon_qzone;
    public static final int icon_save_pic = R.drawable.icon_save_pic;
    public static final int icon_weibo = R.drawable.icon_weibo;
    public static final int icon_weixin = R.drawable.icon_weixin;

    private AppDrawables() {
    }
}
