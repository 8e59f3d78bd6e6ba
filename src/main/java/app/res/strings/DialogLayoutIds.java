package app.res.strings;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the web container's dialogs and views. Each field is the app's R.layout
 * field of the same name.
 */
public final class DialogLayoutIds {

    public static final int webcontainer_dialog_bottom_select_menu = R.layout.webcontainer_dialog_bottom_select_menu;
    public static final int webcontainer_dialog_common = R.layout.webcontainer_dialog_common;
    public static final int webcontainer_error_widget = R.layout.webcontainer_error_widget;
    public static final int webcontainer_item_bottom_selected_dialog = R.layout.webcontainer_item_bottom_selected_dialog;
    public static final int webcontainer_layout_container = R.layout.webcontainer_layout_container;

    private DialogLayoutIds() {
    }
}
