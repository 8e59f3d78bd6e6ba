package shared.app.module.community;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Layouts {

    public static final int cy_adapter_new_delegate_post_recommend_content = R.layout.cy_adapter_new_delegate_post_recommend_content;

    private Layouts() {
    }
}
