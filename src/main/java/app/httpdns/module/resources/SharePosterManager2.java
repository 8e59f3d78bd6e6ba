package app.httpdns.module.resources;

import com.dortefen.ralsavex.R;

/**
 * Style ids of the scanner module.
 */
public final class SharePosterManager2 {
    public static int scanner_base_dialog_theme = R.style.scanner_base_dialog_theme;

    private SharePosterManager2() {
    }
}
