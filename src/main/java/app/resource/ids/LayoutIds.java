package app.resource.ids;

import com.dortefen.ralsavex.R;

/**
 * The layouts of the price lookup screens. Each field is the app's R field of the same name.
 */
public final class LayoutIds {

    public static final int pricelookup_activity_camera_preview = R.layout.pricelookup_activity_camera_preview;
    public static final int pricelookup_activity_recognition_result = R.layout.pricelookup_activity_recognition_result;
    public static final int pricelookup_fragment_album = R.layout.pricelookup_fragment_album;
    public static final int pricelookup_fragment_recognition_result = R.layout.pricelookup_fragment_recognition_result;
    public static final int pricelookup_image_lookup_item_media_grid = R.layout.pricelookup_image_lookup_item_media_grid;
    public static final int pricelookup_image_pricelookup_activity_main = R.layout.pricelookup_image_pricelookup_activity_main;
    public static final int pricelookup_item_album_group = R.layout.pricelookup_item_album_group;
    public static final int pricelookup_item_empty_goods = R.layout.pricelookup_item_empty_goods;
    public static final int pricelookup_item_gird_goods = R.layout.pricelookup_item_gird_goods;
    public static final int pricelookup_item_load_more = R.layout.pricelookup_item_load_more;
    public static final int pricelookup_item_main_list = R.layout.pricelookup_item_main_list;
    public static final int pricelookup_item_photo = R.layout.pricelookup_item_photo;
    public static final int pricelookup_item_type_error_empty = R.layout.pricelookup_item_type_error_empty;
    public static final int pricelookup_layout_pic_search_hollow = R.layout.pricelookup_layout_pic_search_hollow;
    public static final int pricelookup_view_recognition_header = R.layout.pricelookup_view_recognition_header;

    private LayoutIds() {
    }
}
