package app.publish.module.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int item_dialog_quick_publish_recommend = R.layout.item_dialog_quick_publish_recommend;
    public static final int item_image_component = R.layout.item_image_component;
    public static final int item_pangu_publish_tinct_dialog_recommend = R.layout.item_pangu_publish_tinct_dialog_recommend;
    public static final int item_prompt_input_tip = R.layout.item_prompt_input_tip;
    public static final int publish_search_recommend_right_group_item = R.layout.publish_search_recommend_right_group_item;
    public static final int publish_search_result_item = R.layout.publish_search_result_item;
    public static final int publish_search_result_item_ignore_group = R.layout.publish_search_result_item_ignore_group;
    public static final int publish_search_result_tip = R.layout.publish_search_result_tip;
    public static final int publish_service_label_item = R.layout.publish_service_label_item;
    public static final int spider_publish_basic_param_dialog_item_view = R.layout.spider_publish_basic_param_dialog_item_view;
    public static final int spider_publish_basic_param_view = R.layout.spider_publish_basic_param_view;

    private LayoutIds() {
    }
}
