package app.webcontainer.debugger;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the web debugger's screens, lists and views. Each field is the app's
 * R.layout field of the same name.
 */
public final class IxviDorLayouts {

    public static final int web_debugger_activity = R.layout.web_debugger_activity;
    public static final int web_debugger_activity_invoke_log_detail = R.layout.web_debugger_activity_invoke_log_detail;
    public static final int web_debugger_activity_prerender_log_list = R.layout.web_debugger_activity_prerender_log_list;
    public static final int web_debugger_activity_request_detail = R.layout.web_debugger_activity_request_detail;
    public static final int web_debugger_adapter_invoke_log = R.layout.web_debugger_adapter_invoke_log;
    public static final int web_debugger_adapter_native_storage_item = R.layout.web_debugger_adapter_native_storage_item;
    public static final int web_debugger_adapter_prerender_log = R.layout.web_debugger_adapter_prerender_log;
    public static final int web_debugger_adapter_request_record = R.layout.web_debugger_adapter_request_record;
    public static final int web_debugger_adapter_shared_image_cache_record = R.layout.web_debugger_adapter_shared_image_cache_record;
    public static final int web_debugger_entry = R.layout.web_debugger_entry;
    public static final int web_debugger_fragment_native_storage = R.layout.web_debugger_fragment_native_storage;
    public static final int web_debugger_fragment_net_proxy = R.layout.web_debugger_fragment_net_proxy;
    public static final int web_debugger_fragment_overview = R.layout.web_debugger_fragment_overview;
    public static final int web_debugger_fragment_prerender = R.layout.web_debugger_fragment_prerender;
    public static final int web_debugger_fragment_shared_image_cache = R.layout.web_debugger_fragment_shared_image_cache;
    public static final int web_debugger_view_invoke_log_item = R.layout.web_debugger_view_invoke_log_item;
    public static final int web_debugger_view_label_value = R.layout.web_debugger_view_label_value;
    public static final int web_debugger_view_template = R.layout.web_debugger_view_template;

    private IxviDorLayouts() {
    }
}
