package app.resources.meltevio.values;

import com.dortefen.ralsavex.R;

/**
 * Holds the view ids of the goods card (meltevio) elements, each under its resource name.
 */
public final class GoodsActIds {

    public static final int barrier_user_icon_right = R.id.barrier_user_icon_right;
    public static final int cl_price = R.id.cl_price;
    public static final int cl_search_result_item_goods_act_bottom_a = R.id.cl_search_result_item_goods_act_bottom_a;
    public static final int cl_search_result_item_goods_act_bottom_b = R.id.cl_search_result_item_goods_act_bottom_b;
    public static final int cl_search_result_item_goods_act_bottom_s = R.id.cl_search_result_item_goods_act_bottom_s;
    public static final int cl_search_result_item_goods_act_s = R.id.cl_search_result_item_goods_act_s;
    public static final int gl_search_result_item_goods_act_bottom_horizontal_s = R.id.gl_search_result_item_goods_act_bottom_horizontal_s;
    public static final int gl_search_result_item_goods_act_bottom_vertical_s = R.id.gl_search_result_item_goods_act_bottom_vertical_s;
    public static final int goods_card_media = R.id.goods_card_media;
    public static final int goods_card_params = R.id.goods_card_params;
    public static final int goods_card_price = R.id.goods_card_price;
    public static final int goods_card_title = R.id.goods_card_title;
    public static final int goods_card_user = R.id.goods_card_user;
    public static final int img_service_label = R.id.img_service_label;
    public static final int iv_flash = R.id.iv_flash;
    public static final int iv_service_arrow = R.id.iv_service_arrow;
    public static final int iv_user_icon_green_dot = R.id.iv_user_icon_green_dot;
    public static final int keepid_sdv_user_end_labels = R.id.keepid_sdv_user_end_labels;
    public static final int keepid_space_user_right = R.id.keepid_space_user_right;
    public static final int keepid_tv_user_end_text = R.id.keepid_tv_user_end_text;
    public static final int label_ad = R.id.label_ad;
    public static final int rfl_video = R.id.rfl_video;
    public static final int sdv_goods = R.id.sdv_goods;
    public static final int sdv_icon = R.id.sdv_icon;
    public static final int sdv_search_result_item_goods_act_a = R.id.sdv_search_result_item_goods_act_a;
    public static final int sdv_search_result_item_goods_act_b = R.id.sdv_search_result_item_goods_act_b;
    public static final int sdv_search_result_item_goods_act_s = R.id.sdv_search_result_item_goods_act_s;
    public static final int sdv_user_icon = R.id.sdv_user_icon;
    public static final int sdv_user_right_bottom_icon = R.id.sdv_user_right_bottom_icon;
    public static final int space_bg = R.id.space_bg;
    public static final int tv_item_act_discount_a = R.id.tv_item_act_discount_a;
    public static final int tv_item_act_discount_b = R.id.tv_item_act_discount_b;
    public static final int tv_item_act_discount_s = R.id.tv_item_act_discount_s;
    public static final int tv_left = R.id.tv_left;
    public static final int tv_left_first = R.id.tv_left_first;
    public static final int tv_left_sec = R.id.tv_left_sec;
    public static final int tv_pentagon = R.id.tv_pentagon;
    public static final int tv_price = R.id.tv_price;
    public static final int tv_price_right_1 = R.id.tv_price_right_1;
    public static final int tv_price_right_2 = R.id.tv_price_right_2;
    public static final int tv_price_right_3 = R.id.tv_price_right_3;
    public static final int tv_price_symbol = R.id.tv_price_symbol;
    public static final int tv_right = R.id.tv_right;
    public static final int tv_right_btn = R.id.tv_right_btn;
    public static final int tv_right_first = R.id.tv_right_first;
    public static final int tv_right_sec = R.id.tv_right_sec;
    public static final int tv_search_result_item_act_price_a = R.id.tv_search_result_item_act_price_a;
    public static final int tv_search_result_item_act_price_b = R.id.tv_search_result_item_act_price_b;
    public static final int tv_search_result_item_act_price_left_a = R.id.tv_search_result_item_act_price_left_a;
    public static final int tv_search_result_item_act_price_left_b = R.id.tv_search_result_item_act_price_left_b;
    public static final int tv_search_result_item_act_price_left_s = R.id.tv_search_result_item_act_price_left_s;
    public static final int tv_search_result_item_act_price_s = R.id.tv_search_result_item_act_price_s;
    public static final int tv_search_result_item_act_price_symbol_s = R.id.tv_search_result_item_act_price_symbol_s;
    public static final int tv_search_result_item_act_price_top_a = R.id.tv_search_result_item_act_price_top_a;
    public static final int tv_search_result_item_act_price_top_s = R.id.tv_search_result_item_act_price_top_s;
    public static final int tv_service_label = R.id.tv_service_label;
    public static final int tv_user_icon_right = R.id.tv_user_icon_right;
    public static final int video_goods = R.id.video_goods;
    public static final int view_act = R.id.view_act;
    public static final int view_border = R.id.view_border;
    public static final int view_gradient_bg = R.id.view_gradient_bg;
    public static final int view_icon_end_gap = R.id.view_icon_end_gap;
    public static final int view_left_bg = R.id.view_left_bg;
    public static final int view_left_dot = R.id.view_left_dot;
    public static final int view_left_start_gap = R.id.view_left_start_gap;
    public static final int view_pentagon = R.id.view_pentagon;
    public static final int view_right_bg = R.id.view_right_bg;
    public static final int view_split = R.id.view_split;
    public static final int view_split_dot = R.id.view_split_dot;
    public static final int view_split_line = R.id.view_split_line;
    public static final int view_video_icon = R.id.view_video_icon;
    public static final int vs_billion_subsidies = R.id.vs_billion_subsidies;
    public static final int vs_edge_align = R.id.vs_edge_align;
    public static final int vs_img_text_label = R.id.vs_img_text_label;
    public static final int vs_img_text_text = R.id.vs_img_text_text;
    public static final int vs_pentagon_view = R.id.vs_pentagon_view;
    public static final int vs_search_result_goods_act_a = R.id.vs_search_result_goods_act_a;
    public static final int vs_search_result_goods_act_b = R.id.vs_search_result_goods_act_b;
    public static final int vs_search_result_goods_act_s = R.id.vs_search_result_goods_act_s;
    public static final int vs_text_text = R.id.vs_text_text;

    private GoodsActIds() {
    }
}
