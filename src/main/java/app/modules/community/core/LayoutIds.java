package app.modules.community.core;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class LayoutIds {

    public static final int cy_adapter_delegate_follow_user_recommend = R.layout.cy_adapter_delegate_follow_user_recommend;
    public static final int cy_inner_adapter_follow_user_rec_post_img = R.layout.cy_inner_adapter_follow_user_rec_post_img;
    public static final int cy_inner_adapter_hot_topic = R.layout.cy_inner_adapter_hot_topic;

    private LayoutIds() {
    }
}
