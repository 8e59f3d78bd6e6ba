package app.ptr.ui.refresh;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the pull-to-refresh headers. Each field is the app's R field of the same name.
 */
public final class QrShareInfo {

    public static final int view_ptr_lottie_header = R.layout.view_ptr_lottie_header;

    private QrShareInfo() {
    }
}
