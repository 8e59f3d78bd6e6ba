package app.lib.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringIds {

    public static final int choose_media = R.string.choose_media;
    public static final int click_start_record_tip = R.string.click_start_record_tip;
    public static final int filter = R.string.filter;

    private StringIds() {
    }
}
