package lib.common.ui.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int img_text_tip = R.id.img_text_tip;
    public static final int text_content_title_one = R.id.text_content_title_one;
    public static final int text_content_value_one = R.id.text_content_value_one;

    private ViewIds() {
    }
}
