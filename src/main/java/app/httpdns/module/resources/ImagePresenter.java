package app.httpdns.module.resources;

import com.dortefen.ralsavex.R;

/**
 * Layout ids of the scanner module (its dialog and its scanner activity).
 */
public final class ImagePresenter {
    public static int scanner_common_dialog = R.layout.scanner_common_dialog;
    public static int scanner_qrcode_activity = R.layout.scanner_qrcode_activity;

    private ImagePresenter() {
    }
}
