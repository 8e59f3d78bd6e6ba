package app.res.drawable;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ResourceIds {

    public static final int dialog_loading = R.layout.dialog_loading;
    public static final int layout_zpm_heat_kit = R.layout.layout_zpm_heat_kit;
    public static final int layout_zpm_visible_kit = R.layout.layout_zpm_visible_kit;
    public static final int spinner_item = R.layout.spinner_item;

    private ResourceIds() {
    }
}
