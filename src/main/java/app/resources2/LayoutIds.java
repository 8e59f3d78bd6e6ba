package app.resources2;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutIds {

    public static final int rn_debugger_activity = R.layout.rn_debugger_activity;
    public static final int rn_debugger_activity_invoke_log_detail = R.layout.rn_debugger_activity_invoke_log_detail;
    public static final int rn_debugger_adapter_invoke_log = R.layout.rn_debugger_adapter_invoke_log;
    public static final int rn_debugger_adapter_logcat = R.layout.rn_debugger_adapter_logcat;
    public static final int rn_debugger_adapter_rn_logger = R.layout.rn_debugger_adapter_rn_logger;
    public static final int rn_debugger_fragment_prerender = R.layout.rn_debugger_fragment_prerender;
    public static final int rn_debugger_fragment_rn_logger = R.layout.rn_debugger_fragment_rn_logger;
    public static final int rn_debugger_tab_item = R.layout.rn_debugger_tab_item;
    public static final int rn_debugger_view_invoke_log_item = R.layout.rn_debugger_view_invoke_log_item;
    public static final int rn_debugger_view_label_value = R.layout.rn_debugger_view_label_value;
    public static final int rn_debugger_view_template = R.layout.rn_debugger_view_template;

    private LayoutIds() {
    }
}
