package app.lifecycle.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids read through this holder; each field is the app's R field of the same name.
 */
public final class IdRes {

    public static final int fragment_container = R.id.fragment_container;
    public static final int img_head_bar_left = R.id.img_head_bar_left;
    public static final int loading_image_view = R.id.loading_image_view;
    public static final int recyclerview = R.id.recyclerview;
    public static final int tv_head_bar_title = R.id.tv_head_bar_title;

    private IdRes() {
    }
}
