package app.common.ui.res;

import com.dortefen.ralsavex.R;

/**
 * Colour resources of the popups shown over the main page (the privacy-change dialog's links).
 */
public final class PopupColors {
    public static final int colorTextLink = R.color.colorTextLink;

    private PopupColors() {
    }
}
