package app.base.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class TagIds {

    public static final int view_tag = R.id.view_tag;
    public static final int view_tag_1 = R.id.view_tag_1;

    private TagIds() {
    }
}
