package lib.app.module.base;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringRes {

    public static final int first_received_communication_prompt_content = R.string.first_received_communication_prompt_content;
    public static final int first_received_communication_prompt_title = R.string.first_received_communication_prompt_title;
    public static final int image_message_content = R.string.image_message_content;
    public static final int location_message_content = R.string.location_message_content;

    private StringRes() {
    }
}
