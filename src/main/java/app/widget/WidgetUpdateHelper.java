package app.widget;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.widget.info.Widget;
import com.ralsavex.widget.networker.WidgetUpdaterWorker;

/**
 * Refreshes the app's home-screen widgets: enqueues an update of every known, enabled widget.
 */
public final class WidgetUpdateHelper {

    public static final WidgetUpdateHelper INSTANCE = new WidgetUpdateHelper();

    public static ChangeQuickRedirect changeQuickRedirect;

    private WidgetUpdateHelper() {
    }

    public void updateAll(Context context) {
        for (Widget widget : Widget.values()) {
            if (widget != Widget.Unknown && widget.getInfo().hasWidgetInstances()) {
                WidgetUpdaterWorker.Companion.enqueueUpdate(context, widget, true);
            }
        }
    }
}
