package app.publish.module.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutRes {

    public static final int fragment_spider_publish_title_bar = R.layout.fragment_spider_publish_title_bar;
    public static final int fragment_spider_publish_top_tip = R.layout.fragment_spider_publish_top_tip;
    public static final int fragment_spider_publish_topic_search = R.layout.fragment_spider_publish_topic_search;
    public static final int fragment_zilean_publish_cate_select = R.layout.fragment_zilean_publish_cate_select;

    private LayoutRes() {
    }
}
