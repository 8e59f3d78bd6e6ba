package app.activity.tracker;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringRes {

    public static final int can_not_send_empty_message = R.string.can_not_send_empty_message;
    public static final int location_message_content_supported = R.string.location_message_content_supported;

    private StringRes() {
    }
}
