package lib.shared.community.module;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Layouts {

    public static final int cy_item_homev2_flow_layout = R.layout.cy_item_homev2_flow_layout;
    public static final int item_home_feed_hot_topic = R.layout.item_home_feed_hot_topic;
    public static final int item_home_feed_interest_choice = R.layout.item_home_feed_interest_choice;
    public static final int item_home_v2_feed_activity = R.layout.item_home_v2_feed_activity;
    public static final int item_homev2_feed_banner = R.layout.item_homev2_feed_banner;

    private Layouts() {
    }
}
