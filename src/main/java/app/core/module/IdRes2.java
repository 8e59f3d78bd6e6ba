package app.core.module;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class IdRes2 {

    public static final int center_replay = R.id.center_replay;
    public static final int center_start = R.id.center_start;
    public static final int error = R.id.error;
    public static final int img_smallscreen = R.id.img_smallscreen;
    public static final int iv_start_or_pause = R.id.iv_start_or_pause;
    public static final int layout_seek = R.id.layout_seek;
    public static final int load_text = R.id.load_text;
    public static final int loading = R.id.loading;
    public static final int sd_pre_image = R.id.sd_pre_image;
    public static final int seek = R.id.seek;
    public static final int tv_current_time = R.id.tv_current_time;
    public static final int tv_total_time = R.id.tv_total_time;

    private IdRes2() {
    }
}
