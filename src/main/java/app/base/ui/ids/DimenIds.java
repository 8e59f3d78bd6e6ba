package app.base.ui.ids;

import com.dortefen.ralsavex.R;

/**
 * Dimension resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class DimenIds {

    public static final int cy_preview_goods_rv_height = R.dimen.cy_preview_goods_rv_height;
    public static final int sv_detail_bottom_comment_height = R.dimen.sv_detail_bottom_comment_height;

    private DimenIds() {
    }
}
