package app.publish.module.res;

import com.dortefen.ralsavex.R;

/**
 * The app's style resource ids under the names these files use: each field is the R value of the same name.
 */
public final class Styles {

    public static final int publish_search_recommend_param_item = R.style.publish_search_recommend_param_item;

    private Styles() {
    }
}
