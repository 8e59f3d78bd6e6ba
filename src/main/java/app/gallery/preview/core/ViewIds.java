package app.gallery.preview.core;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int keep_sdv_qa_check_left_desc = R.id.keep_sdv_qa_check_left_desc;
    public static final int sdv_block_bottom_left = R.id.sdv_block_bottom_left;

    private ViewIds() {
    }
}
