package app.lifecycle.preview.player;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class DrawableRes2 {

    public static final int iv_qa_check_left_desc = R.drawable.iv_qa_check_left_desc;
    public static final int iv_qa_check_left_desc_last = R.drawable.iv_qa_check_left_desc_last;
    public static final int iv_qa_check_left_desc_little_error = R.drawable.iv_qa_check_left_desc_little_error;
    public static final int iv_qa_check_left_desc_little_normal = R.drawable.iv_qa_check_left_desc_little_normal;
    public static final int iv_qa_check_result = R.drawable.iv_qa_check_result;
    public static final int iv_qa_check_result_error = R.drawable.iv_qa_check_result_error;
    public static final int iv_qa_check_result_last = R.drawable.iv_qa_check_result_last;
    public static final int iv_qa_check_result_little_error = R.drawable.iv_qa_check_result_little_error;
    public static final int iv_qa_check_result_little_normal = R.drawable.iv_qa_check_result_little_normal;

    private DrawableRes2() {
    }
}
