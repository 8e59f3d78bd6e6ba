package app.base.ui.ids;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class LayoutIds {

    public static final int cy_adapter_post_video_detail = R.layout.cy_adapter_post_video_detail;

    private LayoutIds() {
    }
}
