package app.core.share;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class IdRes2 {

    public static final int adapter_pic_selected_state_sdv = R.id.adapter_pic_selected_state_sdv;
    public static final int adapter_pic_selected_state_sdv_layout = R.id.adapter_pic_selected_state_sdv_layout;
    public static final int adapter_pic_show_sdv = R.id.adapter_pic_show_sdv;
    public static final int during_time = R.id.during_time;
    public static final int video_player_icon = R.id.video_player_icon;
    public static final int view_shade = R.id.view_shade;

    private IdRes2() {
    }
}
