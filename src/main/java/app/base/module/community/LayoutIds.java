package app.base.module.community;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class LayoutIds {

    public static final int cy_fragment_topic_detail = R.layout.cy_fragment_topic_detail;

    private LayoutIds() {
    }
}
