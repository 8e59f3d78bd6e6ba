package app.base.imagepreview.media;

import com.dortefen.ralsavex.R;

/**
 * The app's drawable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class Drawables {

    public static final int iv_qa_check_left_desc = R.drawable.iv_qa_check_left_desc;
    public static final int iv_xray_block_bottom_left = R.drawable.iv_xray_block_bottom_left;
    public static final int iv_xray_block_bottom_right = R.drawable.iv_xray_block_bottom_right;

    private Drawables() {
    }
}
