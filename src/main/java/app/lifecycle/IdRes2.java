package app.lifecycle;

import com.dortefen.ralsavex.R;

/**
 * View id resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class IdRes2 {

    public static final int cl_personal_share_layout_poster_container = R.id.cl_personal_share_layout_poster_container;
    public static final int cl_personal_share_layout_poster_root = R.id.cl_personal_share_layout_poster_root;
    public static final int img_personal_share_layout_poster_background = R.id.img_personal_share_layout_poster_background;
    public static final int img_personal_share_layout_poster_header = R.id.img_personal_share_layout_poster_header;
    public static final int img_personal_share_layout_poster_qrcode_pic = R.id.img_personal_share_layout_poster_qrcode_pic;
    public static final int rec_personal_share_layout_channel_container = R.id.rec_personal_share_layout_channel_container;
    public static final int tv_personal_share_layout_cancel = R.id.tv_personal_share_layout_cancel;
    public static final int tv_personal_share_layout_poster_desc = R.id.tv_personal_share_layout_poster_desc;
    public static final int tv_personal_share_layout_poster_fans_num = R.id.tv_personal_share_layout_poster_fans_num;
    public static final int tv_personal_share_layout_poster_goods_num = R.id.tv_personal_share_layout_poster_goods_num;
    public static final int tv_personal_share_layout_poster_label = R.id.tv_personal_share_layout_poster_label;
    public static final int tv_personal_share_layout_poster_name = R.id.tv_personal_share_layout_poster_name;
    public static final int tv_personal_share_layout_poster_sell_num = R.id.tv_personal_share_layout_poster_sell_num;

    private IdRes2() {
    }
}
