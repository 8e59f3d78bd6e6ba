package shared.base.preview.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int luxury_local_media_pager = R.id.luxury_local_media_pager;
    public static final int rv_top_img = R.id.rv_top_img;

    private ViewIds() {
    }
}
