package lib.common.ui.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class DialogBuilder {

    public static final int image_previewer_orginal_text_content_item = R.layout.image_previewer_orginal_text_content_item;

    private DialogBuilder() {
    }
}
