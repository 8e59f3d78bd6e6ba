package app.publish.resources.generated;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class Layouts {

    public static final int publish_search_recommend_group_right_layout = R.layout.publish_search_recommend_group_right_layout;
    public static final int publish_search_recommend_layout = R.layout.publish_search_recommend_layout;
    public static final int publish_search_result_group_header = R.layout.publish_search_result_group_header;
    public static final int publish_search_result_group_item = R.layout.publish_search_result_group_item;
    public static final int publish_search_result_group_more = R.layout.publish_search_result_group_more;
    public static final int publish_search_result_item_add = R.layout.publish_search_result_item_add;

    private Layouts() {
    }
}
