package app.ui.ids;

import com.dortefen.ralsavex.R;

/**
 * Layout ids of the live room (livekit) screens, each taken from the R.layout entry of the same name.
 */
public final class LivekitResIds {
    public static int livekit_activity_live_room = R.layout.livekit_activity_live_room;
    public static int livekit_activity_live_room_container = R.layout.livekit_activity_live_room_container;
    public static int livekit_barrage_item_msg = R.layout.livekit_barrage_item_msg;
    public static int livekit_dialog_coupon_popup = R.layout.livekit_dialog_coupon_popup;
    public static int livekit_room_barrage_input_view = R.layout.livekit_room_barrage_input_view;
    public static int livekit_room_bottom_view = R.layout.livekit_room_bottom_view;
    public static int livekit_view_explain_goods_pendant = R.layout.livekit_view_explain_goods_pendant;
    public static int livekit_view_host_info = R.layout.livekit_view_host_info;

    private LivekitResIds() {
    }
}
