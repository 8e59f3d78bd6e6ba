package app.media.view;

import com.dortefen.ralsavex.R;

/**
 * Colour resource ids of the video setting panels. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int bg_sv_white_text_color = R.color.bg_sv_white_text_color;

    private ColorIds() {
    }
}
