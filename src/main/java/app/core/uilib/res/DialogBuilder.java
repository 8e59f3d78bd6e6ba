package app.core.uilib.res;

import com.dortefen.ralsavex.R;

/**
 * Dimension resource ids of the red dot view. Each field is the app's R field of the same name.
 */
public final class DialogBuilder {

    public static final int big_red_dot_height = R.dimen.big_red_dot_height;
    public static final int character_red_dot_height = R.dimen.character_red_dot_height;
    public static final int small_red_dot_height = R.dimen.small_red_dot_height;

    private DialogBuilder() {
    }
}
