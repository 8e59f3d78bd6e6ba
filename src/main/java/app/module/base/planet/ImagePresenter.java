package app.module.base.planet;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ImagePresenter {

    public static final int parentLayout = R.id.parentLayout;
    public static final int planet_back_app_name = R.id.planet_back_app_name;
    public static final int planet_back_icon = R.id.planet_back_icon;
    public static final int planet_bg = R.id.planet_bg;

    private ImagePresenter() {
    }
}
