package app.core.module.rn.debugger;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int rn_debugger_gray_500 = R.color.rn_debugger_gray_500;
    public static final int rn_debugger_primary = R.color.rn_debugger_primary;

    private ColorIds() {
    }
}
