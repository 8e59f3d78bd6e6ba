package app.ui.common.loading;

import com.dortefen.ralsavex.R;

/**
 * Resource ids read through this holder; each field is the app's R field of the same name.
 */
public final class OcdChannelManager {

    public static final int lib_basepage_alert_no_bg = R.style.lib_basepage_alert_no_bg;

    private OcdChannelManager() {
    }
}
