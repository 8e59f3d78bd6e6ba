package app.resources2;

import com.dortefen.ralsavex.R;

/**
 * View id resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int arrow = R.id.arrow;
    public static final int available_template_clear = R.id.available_template_clear;
    public static final int available_template_container = R.id.available_template_container;
    public static final int available_template_label = R.id.available_template_label;
    public static final int blacklist_clear = R.id.blacklist_clear;
    public static final int blacklist_container = R.id.blacklist_container;
    public static final int blacklist_label = R.id.blacklist_label;
    public static final int bottom_left_tv = R.id.bottom_left_tv;
    public static final int bottom_right_tv = R.id.bottom_right_tv;
    public static final int error = R.id.error;
    public static final int filter_buttons_container = R.id.filter_buttons_container;
    public static final int filter_debug_btn = R.id.filter_debug_btn;
    public static final int filter_error_btn = R.id.filter_error_btn;
    public static final int filter_info_btn = R.id.filter_info_btn;
    public static final int filter_warn_btn = R.id.filter_warn_btn;
    public static final int index = R.id.index;
    public static final int label = R.id.label;
    public static final int log_count_label = R.id.log_count_label;
    public static final int log_index = R.id.log_index;
    public static final int log_level = R.id.log_level;
    public static final int log_message = R.id.log_message;
    public static final int log_time = R.id.log_time;
    public static final int log_type = R.id.log_type;
    public static final int method = R.id.method;
    public static final int middle_tv = R.id.middle_tv;
    public static final int offline_resource_enable_line = R.id.offline_resource_enable_line;
    public static final int page_close = R.id.page_close;
    public static final int page_content = R.id.page_content;
    public static final int prerender_config_container = R.id.prerender_config_container;
    public static final int prerender_config_label = R.id.prerender_config_label;
    public static final int prerender_enable_label = R.id.prerender_enable_label;
    public static final int prerender_enable_switch = R.id.prerender_enable_switch;
    public static final int prerender_log_container = R.id.prerender_log_container;
    public static final int prerender_log_label = R.id.prerender_log_label;
    public static final int rendering_template_container = R.id.rendering_template_container;
    public static final int rendering_template_label = R.id.rendering_template_label;
    public static final int rn_logger_list = R.id.rn_logger_list;
    public static final int show_all_btn = R.id.show_all_btn;
    public static final int state = R.id.state;
    public static final int tab_indicator = R.id.tab_indicator;
    public static final int tab_text = R.id.tab_text;
    public static final int value = R.id.value;
    public static final int value_wrapper = R.id.value_wrapper;
    public static final int web_debugger_close = R.id.web_debugger_close;
    public static final int web_debugger_content_container = R.id.web_debugger_content_container;
    public static final int web_debugger_tab_container = R.id.web_debugger_tab_container;

    private ViewIds() {
    }
}
