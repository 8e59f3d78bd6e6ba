package app.common.devkit.tool.base.heat;

import com.dortefen.ralsavex.R;

/**
 * View ids of the ZPM heat kit's layout (layout_zpm_heat_kit): its refresh and on/off buttons.
 */
public final class DanmaResources {

    public static int refresh = R.id.refresh;

    public static int enableZPMHeat = R.id.enableZPMHeat;

    private DanmaResources() {
    }
}
