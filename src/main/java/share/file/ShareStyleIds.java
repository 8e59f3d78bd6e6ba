package share.file;

import com.dortefen.ralsavex.R;

/**
 * Style resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ShareStyleIds {

    public static final int share_alert_no_bg = R.style.share_alert_no_bg;

    private ShareStyleIds() {
    }
}
