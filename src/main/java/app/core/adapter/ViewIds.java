package app.core.adapter;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int single_model_callback_wrapper = R.id.single_model_callback_wrapper;

    private ViewIds() {
    }
}
