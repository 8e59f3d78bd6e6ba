package app.media.store.module.core.common;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names the media store files use: each field is the R value of the same name.
 */
public final class NetConfig {

    public static final int media_store_main_color = R.color.media_store_main_color;
    public static final int media_store_white_alpha_60 = R.color.media_store_white_alpha_60;
    public static final int white = R.color.white;

    private NetConfig() {
    }
}
