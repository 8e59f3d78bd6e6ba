package app.lifecycle.preview.player;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int tv_qc_check_desc = R.id.tv_qc_check_desc;
    public static final int tv_qc_check_time = R.id.tv_qc_check_time;
    public static final int tv_qc_check_title = R.id.tv_qc_check_title;

    private ViewIds() {
    }
}
