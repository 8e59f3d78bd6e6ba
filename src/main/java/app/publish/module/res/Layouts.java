package app.publish.module.res;

import com.dortefen.ralsavex.R;

/**
 * The layouts of the publish search result list. Each field is the app's R field of the same name.
 */
public final class Layouts {

    public static final int publish_search_result_group_header = R.layout.publish_search_result_group_header;
    public static final int publish_search_result_group_item = R.layout.publish_search_result_group_item;
    public static final int publish_search_result_group_more = R.layout.publish_search_result_group_more;
    public static final int publish_search_result_item_add = R.layout.publish_search_result_item_add;
    public static final int publish_search_result_item_ignore_group = R.layout.publish_search_result_item_ignore_group;
    public static final int publish_search_result_tip = R.layout.publish_search_result_tip;

    private Layouts() {
    }
}
