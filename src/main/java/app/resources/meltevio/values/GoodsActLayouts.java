package app.resources.meltevio.values;

import com.dortefen.ralsavex.R;

/**
 * Holds the layouts of the goods card (meltevio) elements, each under its resource name.
 */
public final class GoodsActLayouts {

    public static final int meltevio_element_billion_subsideies_14 = R.layout.meltevio_element_billion_subsideies_14;
    public static final int meltevio_element_billion_subsideies_18 = R.layout.meltevio_element_billion_subsideies_18;
    public static final int meltevio_element_media = R.layout.meltevio_element_media;
    public static final int meltevio_element_price = R.layout.meltevio_element_price;
    public static final int meltevio_element_price_v2 = R.layout.meltevio_element_price_v2;
    public static final int meltevio_element_store = R.layout.meltevio_element_store;
    public static final int meltevio_element_user = R.layout.meltevio_element_user;
    public static final int meltevio_include_goods_act_a_grid = R.layout.meltevio_include_goods_act_a_grid;
    public static final int meltevio_include_goods_act_a_grid_v2 = R.layout.meltevio_include_goods_act_a_grid_v2;
    public static final int meltevio_include_goods_act_a_linear = R.layout.meltevio_include_goods_act_a_linear;
    public static final int meltevio_include_goods_act_a_linear_v2 = R.layout.meltevio_include_goods_act_a_linear_v2;
    public static final int meltevio_include_goods_act_b_grid = R.layout.meltevio_include_goods_act_b_grid;
    public static final int meltevio_include_goods_act_b_grid_v2 = R.layout.meltevio_include_goods_act_b_grid_v2;
    public static final int meltevio_include_goods_act_b_linear = R.layout.meltevio_include_goods_act_b_linear;
    public static final int meltevio_include_goods_act_b_linear_v2 = R.layout.meltevio_include_goods_act_b_linear_v2;
    public static final int meltevio_include_goods_act_s_grid = R.layout.meltevio_include_goods_act_s_grid;
    public static final int meltevio_include_goods_act_s_grid_v2 = R.layout.meltevio_include_goods_act_s_grid_v2;
    public static final int meltevio_include_goods_act_s_linear = R.layout.meltevio_include_goods_act_s_linear;
    public static final int meltevio_include_goods_act_s_linear_v2 = R.layout.meltevio_include_goods_act_s_linear_v2;
    public static final int meltevio_item_edge_align_label = R.layout.meltevio_item_edge_align_label;
    public static final int meltevio_item_service_img_text_label = R.layout.meltevio_item_service_img_text_label;
    public static final int meltevio_item_service_img_text_label_v2 = R.layout.meltevio_item_service_img_text_label_v2;
    public static final int meltevio_item_service_img_text_text_label = R.layout.meltevio_item_service_img_text_text_label;
    public static final int meltevio_item_service_label_switch = R.layout.meltevio_item_service_label_switch;
    public static final int meltevio_item_service_pentagon_label = R.layout.meltevio_item_service_pentagon_label;
    public static final int meltevio_item_service_text_text_label = R.layout.meltevio_item_service_text_text_label;
    public static final int meltevio_skeleton_horizontol = R.layout.meltevio_skeleton_horizontol;
    public static final int meltevio_skeleton_horizontol_small = R.layout.meltevio_skeleton_horizontol_small;
    public static final int meltevio_skeleton_vertical = R.layout.meltevio_skeleton_vertical;
    public static final int meltevio_view_goods_act = R.layout.meltevio_view_goods_act;

    private GoodsActLayouts() {
    }
}
