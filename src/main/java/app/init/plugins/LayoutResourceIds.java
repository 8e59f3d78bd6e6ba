package app.init.plugins;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the module dialogs, pop windows and tabs. Each field is the app's R field of the same name.
 */
public final class LayoutResourceIds {

    public static final int b2c_new_media_rank_dialog = R.layout.b2c_new_media_rank_dialog;
    public static final int b2c_new_meida_dialog_v2 = R.layout.b2c_new_meida_dialog_v2;
    public static final int bottom_image_dialog_layout = R.layout.bottom_image_dialog_layout;
    public static final int bottom_publish_dialog_layout = R.layout.bottom_publish_dialog_layout;
    public static final int c2b_mix_content_dialog = R.layout.c2b_mix_content_dialog;
    public static final int common_dialog_layout_im_risk_alert = R.layout.common_dialog_layout_im_risk_alert;
    public static final int common_dialog_layout_video_guide = R.layout.common_dialog_layout_video_guide;
    public static final int hit_new_media_dialog = R.layout.hit_new_media_dialog;
    public static final int item_good_card = R.layout.item_good_card;
    public static final int item_luxury_coupon = R.layout.item_luxury_coupon;
    public static final int item_luxury_product = R.layout.item_luxury_product;
    public static final int item_rank_card = R.layout.item_rank_card;
    public static final int layout_call_phone_tip_dialog = R.layout.layout_call_phone_tip_dialog;
    public static final int layout_count_down_coupon_dialog = R.layout.layout_count_down_coupon_dialog;
    public static final int layout_new_feature_guide_dialog_v2 = R.layout.layout_new_feature_guide_dialog_v2;
    public static final int layout_new_feature_guide_item = R.layout.layout_new_feature_guide_item;
    public static final int layout_real_person_verify_dialog = R.layout.layout_real_person_verify_dialog;
    public static final int layout_subscribe_success_layout = R.layout.layout_subscribe_success_layout;
    public static final int layout_tab_item = R.layout.layout_tab_item;
    public static final int luxury_new_comer_dialog = R.layout.luxury_new_comer_dialog;
    public static final int luxury_new_comer_dialog_v2 = R.layout.luxury_new_comer_dialog_v2;
    public static final int top_notification_total_station_pop = R.layout.top_notification_total_station_pop;
    public static final int uilib_item_dialog_marquee = R.layout.uilib_item_dialog_marquee;
    public static final int uilib_layout_empty_prompt = R.layout.uilib_layout_empty_prompt;
    public static final int uilib_more_pop_window = R.layout.uilib_more_pop_window;
    public static final int uilib_more_pop_window_divider = R.layout.uilib_more_pop_window_divider;
    public static final int uilib_more_pop_window_item = R.layout.uilib_more_pop_window_item;

    private LayoutResourceIds() {
    }
}
