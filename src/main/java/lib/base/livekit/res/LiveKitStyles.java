package lib.base.livekit.res;

import com.dortefen.ralsavex.R;

/**
 * The app's style resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LiveKitStyles {

    public static final int LiveKitFullScreenDialogNoAnim = R.style.LiveKitFullScreenDialogNoAnim;

    private LiveKitStyles() {
    }
}
