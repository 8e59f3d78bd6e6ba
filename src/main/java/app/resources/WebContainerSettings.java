package app.resources;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the web container dialogs. Each field is the app's R.layout field of the same name.
 */
public final class WebContainerSettings {

    public static int webmodule_dialog_certiface = R.layout.webmodule_dialog_certiface;
    public static int webmodule_dialog_normal_center_h = R.layout.webmodule_dialog_normal_center_h;
    public static int webmodule_dialog_normal_center_v = R.layout.webmodule_dialog_normal_center_v;
    public static int webmodule_dialog_normal_h = R.layout.webmodule_dialog_normal_h;
    public static int webmodule_dialog_normal_image = R.layout.webmodule_dialog_normal_image;
    public static int webmodule_dialog_normal_top_h = R.layout.webmodule_dialog_normal_top_h;
    public static int webmodule_dialog_normal_top_small_h = R.layout.webmodule_dialog_normal_top_small_h;
    public static int webmodule_dialog_normal_top_small_v = R.layout.webmodule_dialog_normal_top_small_v;
    public static int webmodule_dialog_normal_top_v = R.layout.webmodule_dialog_normal_top_v;
    public static int webmodule_dialog_normal_v = R.layout.webmodule_dialog_normal_v;
    public static int webmodule_webview_dialog = R.layout.webmodule_webview_dialog;

    private WebContainerSettings() {
    }
}
