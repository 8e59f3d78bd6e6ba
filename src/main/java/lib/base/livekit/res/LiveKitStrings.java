package lib.base.livekit.res;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LiveKitStrings {

    public static final int livekit_audience_count_title = R.string.livekit_audience_count_title;

    private LiveKitStrings() {
    }
}
