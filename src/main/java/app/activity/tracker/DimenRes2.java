package app.activity.tracker;

import com.dortefen.ralsavex.R;

/**
 * The app's dimen resource ids under the names these files use: each field is the R value of the same name.
 */
public final class DimenRes2 {

    public static final int chat_margin_between_icon_and_msg = R.dimen.chat_margin_between_icon_and_msg;
    public static final int chat_root_left_right_padding = R.dimen.chat_root_left_right_padding;
    public static final int chat_user_icon_size = R.dimen.chat_user_icon_size;
    public static final int chat_voice_pop_height = R.dimen.chat_voice_pop_height;
    public static final int chat_voice_pop_width = R.dimen.chat_voice_pop_width;
    public static final int dp0_5 = R.dimen.dp0_5;
    public static final int dp10 = R.dimen.dp10;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp14 = R.dimen.dp14;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp2 = R.dimen.dp2;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp240 = R.dimen.dp240;
    public static final int dp28 = R.dimen.dp28;
    public static final int dp4 = R.dimen.dp4;
    public static final int dp8 = R.dimen.dp8;

    private DimenRes2() {
    }
}
