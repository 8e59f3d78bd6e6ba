package app.core.im.module;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringIds {

    public static final int chat_backward_error = R.string.chat_backward_error;
    public static final int chat_backward_overtime = R.string.chat_backward_overtime;
    public static final int chat_contact_card_edit_action_submit_empty = R.string.chat_contact_card_edit_action_submit_empty;
    public static final int chat_url_official = R.string.chat_url_official;
    public static final int chat_url_safe = R.string.chat_url_safe;
    public static final int chat_url_unknown = R.string.chat_url_unknown;
    public static final int chat_url_unsafe = R.string.chat_url_unsafe;

    private StringIds() {
    }
}
