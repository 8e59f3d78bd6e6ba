package app.init.plugins;

import com.dortefen.ralsavex.R;

/**
 * Resource ids of the home pager tab: its font family name and the view tag key of a tab's data. Each field is the app's R field of the same name.
 */
public final class BannerClickListener {

    public static final int home_font_family = R.string.home_font_family;
    public static final int tag_home_tab_vo = R.id.tag_home_tab_vo;

    private BannerClickListener() {
    }
}
