package app.support.track.helper;

import android.view.View;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * A click that is reported to the click tracker and then starts a route to a trade line.
 */
public final class ClickRouteHelper {

    private ClickRouteHelper() {
    }

    public static RouteBus trackAndRoute(AutoTrackClick tracker, View view, String tradeLine) {
        if (tracker != null) {
            tracker.autoTrackOnClick(view);
        }
        return RouterBuilder.create().setTradeLine(tradeLine);
    }
}
