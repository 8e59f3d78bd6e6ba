package app.core.im.chat;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringRes {

    public static final int chat_business_card_text_compact = R.string.chat_business_card_text_compact;

    private StringRes() {
    }
}
