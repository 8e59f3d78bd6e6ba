package app.module.base.planet;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class BannerClickListener {

    public static final int planet_flow_back_layout = R.layout.planet_flow_back_layout;

    private BannerClickListener() {
    }
}
