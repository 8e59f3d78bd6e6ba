package app.lib.module.ar;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ArIds {

    public static final int album = R.id.album;
    public static final int ar_scan_hint_img = R.id.ar_scan_hint_img;
    public static final int ar_scan_hint_text = R.id.ar_scan_hint_text;
    public static final int ar_tab_guide = R.id.ar_tab_guide;
    public static final int back = R.id.back;
    public static final int flashlight = R.id.flashlight;
    public static final int learn_more = R.id.learn_more;
    public static final int permission_hint = R.id.permission_hint;
    public static final int qrcode_scanner_viewfinder = R.id.qrcode_scanner_viewfinder;
    public static final int scan_hint = R.id.scan_hint;
    public static final int scan_window_location = R.id.scan_window_location;
    public static final int surface_view = R.id.surface_view;
    public static final int tab_ar = R.id.tab_ar;
    public static final int tab_qr_code = R.id.tab_qr_code;
    public static final int viewPager = R.id.viewPager;

    private ArIds() {
    }
}
