package app.module.rn.debugger.resources2;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class DialogBuilder {

    public static final int rn_debugger_log_level_debug = R.color.rn_debugger_log_level_debug;
    public static final int rn_debugger_log_level_debug_text = R.color.rn_debugger_log_level_debug_text;
    public static final int rn_debugger_log_level_error = R.color.rn_debugger_log_level_error;
    public static final int rn_debugger_log_level_error_text = R.color.rn_debugger_log_level_error_text;
    public static final int rn_debugger_log_level_info = R.color.rn_debugger_log_level_info;
    public static final int rn_debugger_log_level_info_text = R.color.rn_debugger_log_level_info_text;
    public static final int rn_debugger_log_level_warn = R.color.rn_debugger_log_level_warn;
    public static final int rn_debugger_log_level_warn_text = R.color.rn_debugger_log_level_warn_text;

    private DialogBuilder() {
    }
}
