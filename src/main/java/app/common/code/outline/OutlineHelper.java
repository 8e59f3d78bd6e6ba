package app.common.code.outline;

import android.view.View;

import com.dortefen.ralsavex.adapter.DebugConfigAdapter;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.List;

/**
 * Small steps the debug settings page repeats: adding a filled row and starting the next one, and
 * recording a click before a route of a trade line is built.
 */
public final class OutlineHelper {

    private OutlineHelper() {
    }

    /** Adds the filled row to list and returns a new, empty row to fill next. */
    public static DebugConfigAdapter.ConfigItem addAndNewConfig(List<DebugConfigAdapter.ConfigItem> list, DebugConfigAdapter.ConfigItem filled) {
        list.add(filled);
        return new DebugConfigAdapter.ConfigItem();
    }

    /** Records the click on view for auto tracking, then starts a route in tradeLine. */
    public static RouteBus trackClickAndBuildRoute(AutoTrackClick tracker, View view, String tradeLine) {
        tracker.autoTrackOnClick(view);
        return RouterBuilder.create().setTradeLine(tradeLine);
    }
}
