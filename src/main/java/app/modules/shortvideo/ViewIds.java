package app.modules.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ViewIds {

    public static final int bottom_key_board_place_holder = R.id.bottom_key_board_place_holder;
    public static final int btn_send = R.id.btn_send;
    public static final int comment_cover_view = R.id.comment_cover_view;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int ev_add_comment = R.id.ev_add_comment;
    public static final int iv_close = R.id.iv_close;
    public static final int layout_bottom_comment = R.id.layout_bottom_comment;
    public static final int ll_loading_layout = R.id.ll_loading_layout;
    public static final int loading_image_view = R.id.loading_image_view;
    public static final int recycler_view = R.id.recycler_view;
    public static final int tv_add_comment = R.id.tv_add_comment;
    public static final int tv_comment_num = R.id.tv_comment_num;

    private ViewIds() {
    }
}
