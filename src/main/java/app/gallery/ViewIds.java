package app.gallery;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ViewIds {

    public static final int keep_sdv_qa_check_left_desc = R.id.keep_sdv_qa_check_left_desc;
    public static final int keep_xray_scan_view = R.id.keep_xray_scan_view;
    public static final int sdv_block_bottom_left = R.id.sdv_block_bottom_left;
    public static final int sdv_footer_1 = R.id.sdv_footer_1;
    public static final int sdv_qa_check_left_desc_little = R.id.sdv_qa_check_left_desc_little;
    public static final int sdv_qa_check_result = R.id.sdv_qa_check_result;
    public static final int sdv_qa_check_result_little = R.id.sdv_qa_check_result_little;

    private ViewIds() {
    }
}
