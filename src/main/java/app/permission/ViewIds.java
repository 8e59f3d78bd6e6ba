package app.permission;

import com.dortefen.ralsavex.R;

/**
 * The view ids used by the permission pages and dialogs. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int permission_description = R.id.permission_description;
    public static final int permission_detail_container = R.id.permission_detail_container;
    public static final int permission_line = R.id.permission_line;
    public static final int permission_list = R.id.permission_list;
    public static final int permission_name = R.id.permission_name;
    public static final int permission_scene_list = R.id.permission_scene_list;
    public static final int permission_status = R.id.permission_status;
    public static final int permission_switch = R.id.permission_switch;
    public static final int privacy_dialog_content_list = R.id.privacy_dialog_content_list;
    public static final int privacy_dialog_content_text = R.id.privacy_dialog_content_text;
    public static final int privacy_dialog_content_text_suffix = R.id.privacy_dialog_content_text_suffix;
    public static final int privacy_dialog_operate_one_btn = R.id.privacy_dialog_operate_one_btn;
    public static final int privacy_dialog_operate_two_btn = R.id.privacy_dialog_operate_two_btn;
    public static final int privacy_dialog_title_text = R.id.privacy_dialog_title_text;
    public static final int title_bar_back = R.id.title_bar_back;
    public static final int title_bar_title = R.id.title_bar_title;

    private ViewIds() {
    }
}
