package lib.base.livekit.res;

import com.dortefen.ralsavex.R;

/**
 * The app's drawable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LiveKitDrawables {

    public static final int livekit_bg_audience_tab_selected = R.drawable.livekit_bg_audience_tab_selected;
    public static final int livekit_bg_audience_tab_unselected = R.drawable.livekit_bg_audience_tab_unselected;

    private LiveKitDrawables() {
    }
}
