package app.modules.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringIds {

    public static final int detail_comment_hint_text = R.string.detail_comment_hint_text;
    public static final int detail_comment_hint_text_goods = R.string.detail_comment_hint_text_goods;
    public static final int zz_net_fail_retry = R.string.zz_net_fail_retry;

    private StringIds() {
    }
}
