package shared.app.module.community;

import com.dortefen.ralsavex.R;

/**
 * Drawable resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Drawables {

    public static final int cy_icon_post_live = R.drawable.cy_icon_post_live;
    public static final int cy_publish_ic_topic = R.drawable.cy_publish_ic_topic;
    public static final int shape_post_detail_pink_corners = R.drawable.shape_post_detail_pink_corners;
    public static final int sv_icon_play = R.drawable.sv_icon_play;

    private Drawables() {
    }
}
