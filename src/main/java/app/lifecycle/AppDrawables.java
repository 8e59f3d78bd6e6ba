package app.lifecycle;

import com.dortefen.ralsavex.R;

/**
 * Drawable resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class AppDrawables {

    public static final int bg_publish_success_share_img = R.drawable.bg_publish_success_share_img;
    public static final int ic_create_qr_with_app_icon = R.drawable.ic_create_qr_with_app_icon;

    private AppDrawables() {
    }
}
