package app.permission;

import com.dortefen.ralsavex.R;

/**
 * The layouts used by the permission pages and dialogs. Each field is the app's R field of the same name.
 */
public final class LayoutIds {

    public static final int privacy_activity_permission_manager = R.layout.privacy_activity_permission_manager;
    public static final int privacy_activity_permission_scene_manager = R.layout.privacy_activity_permission_scene_manager;
    public static final int privacy_adapter_permission_item = R.layout.privacy_adapter_permission_item;
    public static final int privacy_adapter_permission_item_without_scene = R.layout.privacy_adapter_permission_item_without_scene;
    public static final int privacy_adapter_permission_scene_item = R.layout.privacy_adapter_permission_scene_item;
    public static final int privacy_dialog_request_scene_permission = R.layout.privacy_dialog_request_scene_permission;
    public static final int privacy_view_request_scene_permission_item = R.layout.privacy_view_request_scene_permission_item;

    private LayoutIds() {
    }
}
