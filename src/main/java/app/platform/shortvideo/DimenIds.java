package app.platform.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's dimen resource ids under the names these files use: each field is the R value of the same name.
 */
public final class DimenIds {

    public static final int sv_detail_bottom_comment_height = R.dimen.sv_detail_bottom_comment_height;

    private DimenIds() {
    }
}
