package app.base.imagepreview.media;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ViewIds {

    public static final int keep_sdv_qa_check_left_desc = R.id.keep_sdv_qa_check_left_desc;
    public static final int sdv_block_bottom_left = R.id.sdv_block_bottom_left;
    public static final int sdv_block_bottom_right = R.id.sdv_block_bottom_right;
    public static final int sdv_qa_check_left_desc_little = R.id.sdv_qa_check_left_desc_little;
    public static final int sdv_qa_check_result = R.id.sdv_qa_check_result;
    public static final int sdv_qa_check_result_little = R.id.sdv_qa_check_result_little;
    public static final int tv_qc_check_desc = R.id.tv_qc_check_desc;
    public static final int tv_qc_check_time = R.id.tv_qc_check_time;
    public static final int tv_qc_check_title = R.id.tv_qc_check_title;

    private ViewIds() {
    }
}
