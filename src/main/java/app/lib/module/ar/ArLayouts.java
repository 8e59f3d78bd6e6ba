package app.lib.module.ar;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ArLayouts {

    public static final int scanner_ar_qr_code_ar_activity = R.layout.scanner_ar_qr_code_ar_activity;
    public static final int scanner_ar_qr_code_ar_fragment_ar = R.layout.scanner_ar_qr_code_ar_fragment_ar;
    public static final int scanner_ar_qr_code_ar_fragment_qr_code = R.layout.scanner_ar_qr_code_ar_fragment_qr_code;

    private ArLayouts() {
    }
}
