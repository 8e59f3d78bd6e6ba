package app.shared.code.outline;

import android.view.View;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Steps the settings pages repeat: a log text builder, a click that is tracked and then routed,
 * and opening a route from a view.
 */
public final class Outlines {

    private Outlines() {
    }

    /** A builder for a log line starting with prefix. */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix == null ? "" : prefix);
    }

    /** Reports the click on view to the tracker and starts a route to tradeLine. */
    public static RouteBus trackTradeLine(AutoTrackClick tracker, View view, String tradeLine) {
        if (tracker != null) {
            tracker.autoTrackOnClick(view);
        }
        return RouterBuilder.create().setTradeLine(tradeLine);
    }

    /** Opens route from the context of view. */
    public static void jumpWithView(View view, RouteBus route) {
        if (view != null && route != null) {
            route.navigate(view.getContext());
        }
    }
}
