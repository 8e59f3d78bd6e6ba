package lib.common.chat.module;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringRes {

    public static final int video_message_content = R.string.video_message_content;
    public static final int voice_msg_prefix = R.string.voice_msg_prefix;

    private StringRes() {
    }
}
